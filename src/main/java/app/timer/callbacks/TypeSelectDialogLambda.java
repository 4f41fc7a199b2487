/*
 * Lets users with the monthly payment setting, or a free-switch count of at most 10, pause the
 * timer and open EditRoutineFragment for the current timer. The dialog is shown with a
 * RoutineSavedListener attached. Every other user gets the premium-version message on the
 * binding's root view instead. The payment check uses the application context, and the count is
 * read through the fragment's context.
 */
package app.timer.callbacks;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import app.logsave.AlarmSaveCallback;
import databinding.ProcessShowTimerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialog.numbertest.EditRoutineFragment;
import app.preferences.SettingsKt;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.model2.TableMainTimer;

/** Click event handler for the select type and test description button */
public final class TypeSelectDialogLambda extends Lambda implements Function1 {
    public final ShowProcessTimerFragment fragment;
    public final ProcessShowTimerBinding binding;

    @Override
    public final Object invoke(Object b) {
        Unit unit = (Unit) b;
        ShowProcessTimerFragment fragment = this.fragment;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        // Free users may switch only a limited number of times
        if (SettingsKt.isPaymentChartMonthly(applicationContext)
                || SettingsKt.getFreeSwitchStudyCount(fragment.requireContext()) <= 10) {
            // The timer is paused even when mainTimer is null and no dialog follows.
            ShowProcessTimerFragment.pauseTimer(fragment);

            TableMainTimer currentTimer = fragment.mainTimer;
            if (currentTimer != null) {
                EditRoutineFragment dialog = new EditRoutineFragment(currentTimer);
                dialog.listener3 = new RoutineSavedListener(currentTimer, fragment);
                // Shown on the child fragment manager, so the dialog belongs to this fragment
                // rather than to the activity.
                dialog.show(
                        fragment.getChildFragmentManager(),
                        "dialogSelectTypeTestDescriptionAtTimerFragment");
            }
        } else {
            // Uses the binding captured at construction, not fragment.binding, so it has no null
            // check.
            ConstraintLayout root = binding.rootView;
            String message = fragment.requireContext()
                    .getResources()
                    .getString(R.string.active_premium_version);
            TextBitmapRenderer.showMessage(root, message);
        }

        return Unit.INSTANCE;
    }

    public TypeSelectDialogLambda(ShowProcessTimerFragment fragment, ProcessShowTimerBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
