package com.vellavan.customview.switchIos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The on/off switch of the alarm rows and the settings. */
@RunWith(RobolectricTestRunner.class)
public class SwitchButtonTest {

    @Test
    public void aTapFlipsAndReportsWhileStateSetFromCodeIsNotReported() {
        SwitchButton button = new SwitchButton(RuntimeEnvironment.getApplication());
        List<Boolean> reported = new ArrayList<>();
        // Each reported state is recorded in order.
        button.setOnCheckedChangeListener(reported::add);

        // The alarm list binds each row's stored state; that must not look like a user change.
        button.setChecked(true);
        assertTrue(button.isChecked());
        assertEquals(0, reported.size());

        // performClick counts as a user change, so each flip is reported.
        button.performClick();
        assertFalse(button.isChecked());
        button.performClick();
        assertTrue(button.isChecked());
        assertEquals(Arrays.asList(false, true), reported);
    }
}
