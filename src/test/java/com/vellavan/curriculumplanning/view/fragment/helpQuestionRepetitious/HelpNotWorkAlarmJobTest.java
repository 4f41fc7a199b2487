/*
 * Sets the phone brand on the shadow build and opens the help screen from the drawer. It checks
 * that the model label matches the brand's string. It then opens the version picker, lays out the
 * picker's list by hand, taps one version and checks the version label and the numbered help
 * steps. The drawer opens and closes without animation, and the main looper is idled after each
 * tap so that navigation and fragment transactions finish before any view is read.
 */
package com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import app.ui.selectitem.SelectItemOsDialogFragment;
import example.planner.api.PlannerApiServer;

/** From the drawer's help item, the help screen shows the steps for the phone's brand and a chosen version. */
@RunWith(RobolectricTestRunner.class)
public class HelpNotWorkAlarmJobTest {

    @Test
    public void theDrawerOpensTheHelpAndAChosenVersionShowsItsSteps() throws Exception {
        // Unlike the other tests here, the server is started without a reset.
        PlannerApiServer.start();
        // The brand chooses both the model label and the set of help texts that the assertions
        // compare with.
        ShadowBuild.setBrand("samsung");
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        activity.findViewById(R.id.drawerHelpNotWorkAlarm).performClick();
        drawer.closeDrawer(GravityCompat.END, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.HelpNotWorkAlarmFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.samsung), ((TextView) activity.findViewById(R.id.modelDevice)).getText().toString());

        activity.findViewById(R.id.btnTypeAnalyze).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker dialog belongs to the help fragment's child manager; the help fragment is the
        // nav host's primary navigation fragment.
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        SelectItemOsDialogFragment dialog = null;
        // If there are several SelectItemOsDialogFragment instances, the last one in the list is
        // kept.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SelectItemOsDialogFragment) {
                dialog = (SelectItemOsDialogFragment) f;
            }
        }
        RecyclerView list = dialog.requireView().findViewById(R.id.rv);
        // A RecyclerView binds no view holders before a layout pass. Measuring it unconstrained
        // and laying it out 1000 by 2000 px lets findViewHolderForAdapterPosition(5) return a
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Samsung's versions are 4 to 12: the sixth row is Android 9.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("9", ((TextView) activity.findViewById(R.id.tvOsVersion)).getText().toString());
        String help = ((TextView) activity.findViewById(R.id.txtHelp)).getText().toString();
        // Help lines are numbered as "n - text", so the text must start with step 1 and also
        // contain step 5.
        assertTrue(help, help.startsWith("1 - " + activity.getString(R.string.mobile_samsung_android_9_lin1)));
        assertTrue(help, help.contains("5 - " + activity.getString(R.string.mobile_samsung_android_9_lin5)));
    }
}
