package schedule.tabs;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

import com.yandex.metrica.YandexMetrica;

/**
 * A callback to handle the result of launching a daily program from a routine.
 */
public final class RoutineLaunchCallback implements IndexedCallback<String> {

    private final DailyHomeFragment fragment;

    /**
     * Constructor for RoutineLaunchCallback.
     *
     * @param fragment The {@link DailyHomeFragment} instance.
     */
    public RoutineLaunchCallback(DailyHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the program has been launched.
     * This method dismisses the progress dialog, refreshes the program history list,
     * shows a confirmation Snackbar and reports an analytics event.
     *
     * @param i   An index (not used in this context).
     * @param obj A result message (not used).
     */
    @Override
    public void onItemAt(int i, String obj) {
        final DailyHomeFragment fc = fragment;
        // Each step is null-checked because the fragment's views or child fragments may already be
        // gone when the launch finishes.
        if (fc.getProgressDialog() != null) {
            fc.getProgressDialog().dismiss();
        }
        if (fc.getHistoryFragment() != null) {
            // Calling onStart reloads the history list.
            fc.getHistoryFragment().onStart();
        }
        CoordinatorLayout layout = fc.getBinding() != null ? fc.getBinding().getRoot() : null;
        // The context is null if the fragment is detached by the time this runs.
        Context context = fragment.getContext();
        if (context != null) {
            String string = context.getResources()
                    .getString(R.string.program_launched_successfully);
            TextBitmapRenderer.showSnackbar(layout, string);
        }
        // The held app context is cleared once the launch is done.
        BaseApplication.AppContextHolder.clear();
        // Analytics errors of any kind are swallowed so they cannot break the launch flow.
        try {
            YandexMetrica.reportEvent("event_run_program_routine");
        } catch (Throwable th) {
            // Analytics failures are ignored.
        }
    }
}
