package clicks;

import android.view.View;

import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;

/**
 * Click listener of the analysis screen's right arrow: "new RightButtonClickListener(10, fragment)".
 * It steps the shown period one back (the offset goes down by one; the left arrow, case 8 of
 * ButtonClickListener, steps forward and stops at 0), then refreshes the date label and reloads.
 */
public final class RightButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RightButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AnalyzeHomeFragment fragment = (AnalyzeHomeFragment) this.target;
        // The offset drops by exactly one per click, e.g. 0 to -1 to -2.
        fragment.offset = fragment.offset - 1;
        // Label and reload both follow the stored offset, so it is written before either.
        fragment.updateDateLabel();
        fragment.loadAnalysis();
    }
}
