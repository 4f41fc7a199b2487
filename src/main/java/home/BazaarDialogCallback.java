/*
 * Reacts to two events on behalf of a HomeFragment: completion of the payment dialog, and an
 * indexed item callback. On completion it hides or shows the fragment's centre image and third
 * text view together, according to the monthly payment-chart setting. On an item it either routes
 * to the running timer or opens AddTimerActivity. Both paths read the fragment's fields directly,
 * and requireContext throws if the fragment is no longer attached.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;

import app.callback.IndexedCallback;
import app.navigation.AlarmSaveCallback;
import app.preferences.SettingsKt;
import app.timer.listeners.WifiNetPaymentDialog;
import app.ui.binding.OnboardingPagerBinding;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

public final class BazaarDialogCallback implements WifiNetPaymentDialog.DoneCallback, IndexedCallback {

    /**
     * Fragment whose binding, flags and navigation both callbacks read; set once in the
     * constructor.
     */
    public final HomeFragment fragment;

    @Override
    public final void onComplete() {
        // The application context is enough for reading the setting and outlives the fragment's
        // own context.
        Context context = this.fragment.requireContext().getApplicationContext();
        View view = null;
        int visibility;
        // The monthly setting hides both views with INVISIBLE (4), which keeps their layout space;
        // otherwise both get VISIBLE (0).
        if (SettingsKt.isPaymentChartMonthly(context)) {
            OnboardingPagerBinding binding = this.fragment.binding;
            View imageCenter = binding != null ? binding.imageCenter : null;
            visibility = 4;
            if (imageCenter != null) {
                imageCenter.setVisibility(View.INVISIBLE);
            }

            // The binding is read again before textThree, so a null binding (view destroyed) skips
            // each view without crashing; if textThree is unavailable the method returns after
            // only the image was updated.
            OnboardingPagerBinding currentBinding = this.fragment.binding;
            if (currentBinding != null) {
                view = currentBinding.textThree;
            }
            if (view == null) {
                return;
            }
        } else {
            OnboardingPagerBinding binding = this.fragment.binding;
            View imageCenter = binding != null ? binding.imageCenter : null;
            visibility = 0;
            if (imageCenter != null) {
                imageCenter.setVisibility(View.VISIBLE);
            }

            OnboardingPagerBinding currentBinding = this.fragment.binding;
            if (currentBinding != null) {
                view = currentBinding.textThree;
            }
            if (view == null) {
                return;
            }
        }

        // visibility holds the same constant already applied to imageCenter, so both views end in
        // the same state.
        view.setVisibility(visibility);
    }

    @Override
    public final void onItemAt(int pos, Object data) {
        // When a timer run is flagged, the item goes to the process-timer screen instead of the
        // add-timer screen.
        if (this.fragment.shouldRefresh) {
            HomeFragment.navigateToProcessTimer(this.fragment);
        } else {
            NavDestination destination = AlarmSaveCallback.findNavController((Fragment) this.fragment).getCurrentDestination();
            // The activity starts only while home is the current destination; a null destination
            // or any other screen makes this a no-op.
            if (destination != null && destination.getId() == R.id.HomeFragment) {
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), AddTimerActivity.class));
            }
        }

    }

    public BazaarDialogCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
