package nostudytime;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step4NoStudy.SetBraveZaLengthNoStudyFragment;

import app.ui.binding.AlarmTimerSwitchTestDialogBinding;
import studytime.StudyTimeUpdater;

/**
 * Shows the activity length of the non-study lost-program length step
 * (SetBraveZaLengthNoStudyFragment) in its length label (thirdTitle of that layout's binding), as
 * StudyTimeUpdater does for the study step.
 */
public final class NoStudyTimeUpdater implements Runnable {
    public final AlarmTimerSwitchTestDialogBinding binding;
    public final SetBraveZaLengthNoStudyFragment fragment;
    /**
     * hours and minutes are fixed when this is built; to show another length, build a new
     * Runnable.
     */
    public final int hours;
    public final int minutes;

    public NoStudyTimeUpdater(AlarmTimerSwitchTestDialogBinding binding, SetBraveZaLengthNoStudyFragment fragment, int hours, int minutes) {
        this.binding = binding;
        this.fragment = fragment;
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final void run() {
        // requireContext throws IllegalStateException once the fragment is detached, so run this
        // only while it is attached.
        StudyTimeUpdater.showLength(fragment.requireContext(), binding.thirdTitle, hours, minutes);
    }
}
