package comparativenostudy;

import androidx.lifecycle.e0_2;

/**
 * View model of the no-study comparison on the analysis screen. AnalyzeHomeFragment loads the
 * no-study periods through rangenostudy.NoStudyRangeFromMainSaveViewModel and only releases this model's subscriptions when its
 * view goes.
 */
public final class NoStudyComparativeViewModel extends e0_2 {
    public final ce.a_2 disposables = new ce.a_2();

    /**
     * Only disposables is held, so this is the whole teardown of the model.
     */
    @Override
    public final void c() {
        this.disposables.d();
    }
}
