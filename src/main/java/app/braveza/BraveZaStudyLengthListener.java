package app.braveza;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step5Study.SetBraveZaLengthStudyFragment;

import app.timepicker.TimeLengthLostDialog;

/**
 * The length picked in TimeLengthLostDialog for a lost study: stored in the shared form and shown
 * on the step.
 */
public final class BraveZaStudyLengthListener implements TimeLengthLostDialog.TimeChangeListener {
    public final SetBraveZaLengthStudyFragment fragment;

    public BraveZaStudyLengthListener(SetBraveZaLengthStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeChanged(int hour, int minute) {
        // The form gets the same hour and minute that are shown, and it is the form that gets
        // saved.
        fragment.shareViewModel.setLength(hour, minute);
        fragment.setDisplayedTime(hour, minute);
    }
}
