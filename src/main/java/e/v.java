package e;

import android.widget.TextView;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import databinding.ProcessShowTimerBinding;

/**
 * R8-merged lambda Runnable: {@code new v(target, kind, value)} runs the case that kind picks
 * with the two captured values, on the thread it is posted to.
 */
public final class v implements Runnable {
    /**
     * Captured once at construction; run() reads these three and nothing else.
     */
    public final Object target;
    public final int kind;
    public final Object value;

    public v(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                // ShowProcessTimerFragment.Ticker: the stopwatch shows the elapsed time the ticker
                // formatted (skipped once the view is gone).
                ShowProcessTimerFragment fragment = (ShowProcessTimerFragment) target;
                ProcessShowTimerBinding binding = fragment.binding;
                // A posted run can arrive after the view is destroyed, when binding is null; the
                // text is then left alone.
                TextView stopwatch = binding != null ? binding.timeAllStopWatch : null;
                if (stopwatch != null) {
                    stopwatch.setText(value.toString());
                }
                return;
            }
            default:
                // Only kind 10 is handled here; any other kind fails when run, not when posted.
                throw new IllegalArgumentException("v: no case " + kind);
        }
    }
}
