package com.vellavan.curriculumplanning.view.fragment.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.planner.api.PlannerApiServer;

/**
 * The sign-in screens go from the phone number to the code screen and on to the user's details.
 * No screen of the app opens RegisterFragment and no line of the code names a way to it (no drawer item, nav action
 * or dispatcher case), so the test navigates to it in MainApp's graph.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Test
    public void aPhoneNumberLeadsToTheCodeScreenAndThenToTheUsersDetails() throws Exception {
        PlannerApiServer.start();
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        // Direct navigation in MainApp's graph, as the class comment explains.
        activity.getNavController().navigate(R.id.RegisterFragment);
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.edPhoneNumber)).setText("9120000000");
        activity.findViewById(R.id.register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.VerificationFragment, activity.getNavController().getCurrentDestination().getId());

        // The code screen's button has the same id. It is tapped with no code entered and still
        // moves on.
        activity.findViewById(R.id.register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.InfoUserFragment, activity.getNavController().getCurrentDestination().getId());
    }

    /** The register button (ClickHandler 12) reads no number: an empty one is not refused, it goes on as well. */
    @Test
    public void anEmptyNumberIsNotRefused() throws Exception {
        PlannerApiServer.start();
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        activity.getNavController().navigate(R.id.RegisterFragment);
        shadowOf(Looper.getMainLooper()).idle();

        // The field starts empty and is left so.
        assertEquals("", ((EditText) activity.findViewById(R.id.edPhoneNumber)).getText().toString());
        activity.findViewById(R.id.register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.VerificationFragment, activity.getNavController().getCurrentDestination().getId());
    }
}
