/*
 * Runnable with two modes chosen by the constructor. Mode 0 updates the home fragment's badge text
 * from a Long count, then forwards the result index and count to the callback. Mode 1 hands the
 * index, TableActivity and callback to ActivityChangeHandler.processDetailAt. Target and value are
 * held as Object and cast back in run according to mode, so each constructor fixes the types that
 * run expects.
 */
package home;

import android.view.View;
import android.widget.TextView;

import app.activity.update.ActivityChangeHandler;
import app.callback.IndexedCallback;
import model.activity.TableActivity;
import app.ui.binding.OnboardingPagerBinding;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

public final class HomeTaskRunnable implements Runnable {
    /**
     * Mode 1 passes the result to ActivityChangeHandler; the value must be a TableActivity.
     */
    public HomeTaskRunnable(int result, TableActivity tableActivity, IndexedCallback callback, ActivityChangeHandler handler) {
        this.mode = 1;
        this.target = handler;
        this.value = tableActivity;
        this.result = result;
        this.callback = callback;
    }

    /**
     * Mode 0: the target is the fragment and the value is the Long shown in the badge.
     */
    public HomeTaskRunnable(int result, HomeFragment homeFragment, IndexedCallback callback, Long timerValue) {
        this.mode = 0;
        this.result = result;
        this.target = homeFragment;
        this.callback = callback;
        this.value = timerValue;
    }

    @Override
    public void run() {
        int mode = this.mode;
        int result = this.result;
        IndexedCallback callback = this.callback;
        Object value = this.value;
        Object target = this.target;
        switch (mode) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                Long timerValue = (Long) value;
                // Only a result index of 1 can show the badge; any other index hides it.
                if (result == 1) {
                    OnboardingPagerBinding binding = fragment.binding;
                    // With a null binding the view update is skipped, but the callback below still
                    // runs.
                    if (binding != null) {
                        TextView textOne = binding.textOne;
                        // Only a count of exactly 0 hides the badge. A count of 5 shows "5", and a
                        // null count is also shown, because String.valueOf on a null object yields
                        // the text "null".
                        if (timerValue == null || timerValue.longValue() != 0L) {
                            fragment.badgeVisible = true;
                            textOne.setVisibility(View.VISIBLE);
                            textOne.setText(String.valueOf(timerValue));
                        } else {
                            fragment.badgeVisible = false;
                            textOne.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    OnboardingPagerBinding binding = fragment.binding;
                    if (binding != null) {
                        fragment.badgeVisible = false;
                        binding.textOne.setVisibility(View.INVISIBLE);
                    }
                }
                // Runs for every index, after the badge update, with the same index and count.
                callback.onItemAt(result, timerValue);
                return;
            }
            // Any mode other than 0 takes this branch, so both target and value must be of the
            // mode 1 types.
            default: {
                ActivityChangeHandler handler = (ActivityChangeHandler) target;
                TableActivity tableActivity = (TableActivity) value;
                ActivityChangeHandler.processDetailAt(result, tableActivity, callback, handler);
                return;
            }
        }
    }

    public final int mode;
    public final Object target;
    public final Object value;
    public final int result;
    public final IndexedCallback callback;
}
