/*
 * Action listener that asks the fragment to fetch its timer value and, through ReloadCallback, to
 * check for a pending dialog once the value is delivered.
 */
package home;

import app.callback.IndexedCallback;
import app.numbertest.EditNumberFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

public final class LoadAlarmsCallback implements EditNumberFragment.ActionListener {

    public final HomeFragment fragment;

    @Override
    public final void onAction() {
        ReloadCallback reloadCallback = new ReloadCallback(this.fragment);
        this.fragment.fetchTimerValue((IndexedCallback) reloadCallback);
    }

    public LoadAlarmsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
