/*
 * Pairs a program with EditItemProgramDailyStudyFragment so a picked study length is written back
 * and shown in the timeStudy label via StudyDurationTextUpdater.
 */
package app.sysatec.listeners;

import app.timepicker.TimeLengthStudyDialog;
import model.activity.ActivityEntity;
import app.ui.binding.EditItemProgramDailyStudyBinding;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

/**
 * Receives the study length picked in TimeLengthStudyDialog and stores it in minutes.
 */
public final class StudyLengthListener implements TimeLengthStudyDialog.TimeChangeListener {

    public final ActivityEntity program;

    public final EditItemProgramDailyStudyFragment fragment;


    public StudyLengthListener(ActivityEntity program, EditItemProgramDailyStudyFragment fragment) {
        this.program = program;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeChanged(int hour, int minute) {
        // Example: 2 h 15 min stores 135.
        program.lengthStudy = (hour * 60 + minute);

        EditItemProgramDailyStudyBinding binding = fragment.binding;
        if (binding != null) {

            // The updater gets the raw hour and minute rather than the stored total, so the label
            // can name hours and minutes separately.
            StudyDurationTextUpdater updateCountdown = new StudyDurationTextUpdater(binding, fragment, hour, minute);

            binding.timeStudy.post(updateCountdown);
        }
    }
}
