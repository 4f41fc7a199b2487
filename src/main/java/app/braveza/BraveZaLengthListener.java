/*
 * Takes the hour and minute picked in the lost-program length dialog, stores them in the
 * fragment's shared view model and posts a NoStudyTimeUpdater to show them on the step.
 */
package app.braveza;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step4NoStudy.SetBraveZaLengthNoStudyFragment;

import app.braveza.viewmodel.ShareViewModel;
import app.timepicker.TimeLengthLostDialog;
import app.ui.binding.AlarmTimerSwitchTestDialogBinding;
import nostudytime.NoStudyTimeUpdater;

/**
 * The length picked in TimeLengthLostDialog for a non-study lost program: stored in the shared
 * form and shown on the step.
 */
public final class BraveZaLengthListener implements TimeLengthLostDialog.TimeChangeListener {
    public final SetBraveZaLengthNoStudyFragment fragment;

    public BraveZaLengthListener(SetBraveZaLengthNoStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeChanged(int hour, int minute) {
        ShareViewModel shareViewModel = fragment.shareViewModel;
        shareViewModel.setLength(hour, minute);
        AlarmTimerSwitchTestDialogBinding binding = fragment.binding;
        // With no binding, the length is still stored; only the display update is skipped.
        if (binding != null) {
            // The update runs from thirdTitle's message queue after this callback returns.
            binding.thirdTitle.post(new NoStudyTimeUpdater(binding, fragment, hour, minute));
        }
    }
}
