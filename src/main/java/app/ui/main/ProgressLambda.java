/*
 * Save action of SaveRoutineDialog. It shows the progress bar, hides the action view and locks the
 * dialog. It then asks RoutineProgramViewModel to save the presenter's routine, with
 * RoutineListener receiving the result.
 */
package app.ui.main;

import android.view.View;
import android.widget.ProgressBar;

import app.routine.conflict.RoutineProgramViewModel;
import app.ui.binding.SaveRoutineDialogBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import mf.g_2;
import kotlin.jvm.internal.Lambda;

public final class ProgressLambda extends Lambda implements Function1 {
    public final SaveRoutineDialogBinding binding;
    public final SaveRoutineDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        binding.actionView.setVisibility(View.INVISIBLE);
        SaveRoutineDialog d = dialog;
        // The screen changes and the lock happen before saveRoutine is called.
        d.lockDialog();
        RoutineProgramViewModel viewModel = d.viewModel;
        // With a null viewModel, g_2.j is called with the field's name and throw null raises a
        // NullPointerException, so saveRoutine is never reached.
        if (viewModel == null) {
            g_2.j("mainRoutineViewModel");
            throw null;
        }
        RoutineListener listener = new RoutineListener(d);
        viewModel.saveRoutine(d.presenter, listener);
        return Unit.INSTANCE;
    }

    public ProgressLambda(SaveRoutineDialogBinding binding, SaveRoutineDialog dialog) {
        super(1);
        this.binding = binding;
        this.dialog = dialog;
    }
}
