/*
 * Kotlin one-argument function that relabels the stopwatch text for the activity's main timer,
 * then calls postLayoutDirection with a flag chosen from the same study mode. It reads state only
 * through the activity's shareViewModel, so it must run after that property is set.
 */
package app.alarm;

import android.content.res.Resources;
import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;

import app.timer.viewmodel.SetTimerShareViewModel;

import app.ui.binding.AddTimerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTimerLabelUpdater extends Lambda implements Function1 {
    public final AddTimerActivity activity;
    public final AddTimerBinding binding;

    public AddTimerLabelUpdater(AddTimerBinding binding, AddTimerActivity activity) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Boolean manualUpdate = (Boolean) obj;
        AddTimerActivity activity = this.activity;
        String label = null;
        SetTimerShareViewModel shareViewModel = activity.shareViewModel;
        if (shareViewModel != null) {
            boolean flag = true;
            // studyMode 2 gives the non-study label and flag false; any other value, e.g. 0 or 1,
            // gives the study label and leaves flag true.
            if (shareViewModel.mainTimer.studyMode == 2) {
                TextView textView = this.binding.stopwatchText;
                Resources resources = activity.getResources();
                // If getResources returned null, label stays null and setText is given null.
                if (resources != null) {
                    label = resources.getString(R.string.non_study_stopwatch);
                }
                textView.setText(label);
                flag = false;
            } else {
                TextView textView2 = this.binding.stopwatchText;
                Resources resources2 = activity.getResources();
                if (resources2 != null) {
                    label = resources2.getString(R.string.study_stopwatch);
                }
                textView2.setText(label);
            }
            activity.postLayoutDirection(flag);
            return Unit.INSTANCE;
        }
        // Reached only when shareViewModel was never set; this call always throws, so the throw
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
        throw null;
    }
}
