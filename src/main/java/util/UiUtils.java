package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.activity.update.ActivityCorrectionViewModel;
import app.alarm.AlarmSaveCallback;

/**
 * Helpers of the lost-program name steps (SetBraveZaName{Study,NoStudy}Fragment).
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** The activity name as the name steps show it. */
    public static String toDisplayText(Object name) {
        return AlarmSaveCallback.formatName(name);
    }

    /**
     * Creates the fragment's ActivityCorrectionViewModel (the activity list and its edits), as the
     * timer's name steps do when their view is created.
     */
    public static void initFragment(Fragment fragment) {
        // The returned model is not kept: the call only makes sure it exists in the fragment's
        // ViewModelStore, where later get calls find the same instance.
        new ViewModelProvider(fragment).get(ActivityCorrectionViewModel.class);
    }
}
