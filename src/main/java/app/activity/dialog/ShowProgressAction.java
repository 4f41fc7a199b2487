/*
 * Runs when the delete confirmation is accepted. It swaps the dialog's content for a loading
 * state, locks the dialog and starts deletion of the fragment's TableActivity through the activity
 * view model. Progress or result messages come back through a StatusMessageObserver bound to the
 * same fragment.
 */
package app.activity.dialog;

import android.view.View;
import android.widget.ProgressBar;

import app.activity.update.ActivityCorrectionViewModel;

import app.ui.binding.DeleteAlarmDialogBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressAction extends Lambda implements Function1 {

    public final DeleteAlarmDialogBinding binding;
    public final DeleteConfirmFragment owner;

    public ShowProgressAction(DeleteAlarmDialogBinding deleteAlarmDialogBinding, DeleteConfirmFragment deleteConfirmFragment) {
        super(1);
        this.binding = deleteAlarmDialogBinding;
        this.owner = deleteConfirmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        DeleteAlarmDialogBinding deleteAlarmDialogBinding = this.binding;
        // INVISIBLE rather than GONE keeps the content's layout space while the loading text and
        // bar are shown.
        deleteAlarmDialogBinding.programLayout.setVisibility(View.INVISIBLE);
        deleteAlarmDialogBinding.loadingText.setVisibility(View.VISIBLE);
        ProgressBar progressBar = (ProgressBar) deleteAlarmDialogBinding.loadingBar;

        progressBar.setVisibility(View.VISIBLE);
        DeleteConfirmFragment deleteConfirmFragment = this.owner;
        deleteConfirmFragment.lockDialog();
        ActivityCorrectionViewModel activityCorrectionViewModel = deleteConfirmFragment.activityViewModel;
        if (activityCorrectionViewModel != null) {
            activityCorrectionViewModel.deleteActivity(deleteConfirmFragment.tableActivity, new StatusMessageObserver(deleteConfirmFragment));
            return Unit.INSTANCE;
        }
        // Reached only when activityViewModel is null; this path ends in throw null, so no delete
        // is started and no Unit is returned.
        Intrinsics.j("activityViewModel");
        throw null;
    }
}
