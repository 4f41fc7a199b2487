/*
 * Pairs a program with EditItemProgramDailyStudyFragment so a picked rest length is written back
 * and shown. The label refresh is posted to the timeRest view through TimerTextUpdater.
 */
package app.sysatec.listeners;

import app.countdown.TimerTextUpdater;
import app.timepicker.TimeLengthRestDialog;
import model.activity.ActivityEntity;
import app.ui.binding.EditItemProgramDailyStudyBinding;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

/**
 * Receives the rest length picked in TimeLengthRestDialog and stores it in minutes.
 */
public final class RestLengthListener implements TimeLengthRestDialog.TimeChangeListener {

    public final ActivityEntity program;

    public final EditItemProgramDailyStudyFragment fragment;


    public RestLengthListener(ActivityEntity program, EditItemProgramDailyStudyFragment fragment) {
        this.program = program;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeChanged(int hour, int minute) {
        // Example: 1 h 30 min becomes 90 and 2 h 0 min becomes 120; the value is a duration, not a
        // clock time.
        program.lengthRest = (hour * 60 + minute);

        EditItemProgramDailyStudyBinding binding = fragment.binding;
        // If the fragment's binding is null the program is still updated; only the label refresh
        // is skipped.
        if (binding != null) {

            // The label shows the stored length, hours included, in minutes.
            TimerTextUpdater updateCountdown = new TimerTextUpdater(binding, fragment, program.lengthRest);

            // View.post queues the update on the UI thread's message queue instead of running it
            // inside the dialog callback.
            binding.timeRest.post(updateCountdown);
        }

    }
}
