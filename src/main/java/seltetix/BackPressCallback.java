/*
 * Handles the back button for SelteTixFragment. When the fragment's items collection is non-empty,
 * back clears the adapter selection if an adapter exists and reloads through loadHistory instead
 * of leaving the screen. When items is null or empty, back pops the navigation back stack.
 */
package seltetix;

import androidx.activity.OnBackPressedCallback;

import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment;

import app.detail.DetailAdapter;
import app.tabledetail.ActivityEntity;

import mf.g_2;

import java.util.Collection;

public final class BackPressCallback extends OnBackPressedCallback {
    public final SelteTixFragment fragment;

    public BackPressCallback(SelteTixFragment selteTixFragment) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.fragment = selteTixFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        Collection<ActivityEntity> items = fragment.items;

        boolean hasItems = false;
        if (items != null && (items != null && !items.isEmpty())) {
            hasItems = true;
        }

        if (hasItems) {

            DetailAdapter detailAdapter = fragment.timerHelper;
            if (detailAdapter != null) {
                detailAdapter.clearSelection();
            }

            fragment.loadHistory();
        } else {

            androidx.navigation.NavController navController = fragment.navController;
            if (navController != null) {
                navController.popBackStack();
            } else {
                // With no items and a null navController, the field name goes to g_2.j and then
                // throw null raises a NullPointerException.
                g_2.j("navController");
                throw null;
            }
        }
    }
}
