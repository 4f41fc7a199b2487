package deferred;

import com.vellavan.customview.numberPicker.WheelPicker;
import app.ui.binding.ListScreenBinding;
import app.timepicker.TimeStartEndDialog;
import app.callback.ResultCallback;
import app.countdown.Resource;

/**
 * R8-merged lambda Runnable: {@code new DeferredUpdate(target, kind, value)} runs the case that
 * kind picks with the two captured values, on the thread it is posted to.
 */
public final class DeferredUpdate implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public DeferredUpdate(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // Each case casts target and value to its own types. A mismatched pair fails with
        // ClassCastException when run, not when built.
        switch (kind) {
            case 11:
                // LoadResultObserver: the snapshot of the previous alarm with its last detail record.
                ((ResultCallback) target).onResult(Resource.success(value));
                return;
            case 4: {
                // AddTimerActivity.postLayoutDirection for a no-study timer: its two steps (type,
                // name) in the indicator, as ActionRunnable kind 3 shows the study timer's three.
                app.ui.binding.AddTimerBinding binding = (app.ui.binding.AddTimerBinding) target;
                int step = ((com.vellavan.curriculumplanning.view.activity.AddTimerActivity) value).stepNumber;
                // step is passed as it stands, so a value outside 1..2 shows all steps done or
                // none.
                binding.loadInformation.setStepState(2, step);
                binding.loadInformation.setStepNumber(step);
                return;
            }
            case 9:
                // TimeStartEndDialog: the minute wheel (0..59) is moved to the selected minute once
                // it is laid out.
                ((WheelPicker) ((ListScreenBinding) target).rightPicker).setSelectedItemPosition(((TimeStartEndDialog) value).selectedMinute);
                return;
            default:
                throw new IllegalArgumentException("DeferredUpdate: no case " + kind);
        }
    }
}
