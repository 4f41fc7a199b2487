/*
 * Indexed callback that ignores its position and Long value and asks the fragment to check whether
 * a pending dialog should be shown.
 */
package home;

import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

public final class ReloadCallback implements IndexedCallback<Long> {

    public final HomeFragment fragment;

    @Override
    public final void onItemAt(int pos, Long data) {
        this.fragment.checkPendingDialog();
    }

    public ReloadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
