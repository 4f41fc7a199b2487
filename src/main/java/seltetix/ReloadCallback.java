/*
 * Links an EditNumberFragment action listener to SelteTixFragment, so that each action from the
 * editor reloads the fragment's history.
 */
package seltetix;

import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment;

import app.numbertest.EditNumberFragment;

public final class ReloadCallback implements EditNumberFragment.ActionListener {
    public final SelteTixFragment fragment;

    public ReloadCallback(SelteTixFragment selteTixFragment) {
        this.fragment = selteTixFragment;
    }

    @Override
    public final void onAction() {
        fragment.loadHistory();
    }
}
