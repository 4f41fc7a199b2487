/*
 * Opens a dialog for the fragment's stored alarm, choosing by its active flag. An active alarm
 * gets CancelAlarmDialog wired to SavePerformedAlarmCallback; an inactive one gets
 * RestartAlarmDialog wired to RestartAlarmCallback.
 */
package home;

import app.alarm.dialog.CancelAlarmDialog;
import app.alarm.dialog.RestartAlarmDialog;
import model.activity.ActivityEntity;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAlarmDialogLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object data) {
        ActivityEntity alarm = this.fragment.preferenceStore;
        // With no stored alarm no dialog is shown.
        if (alarm != null) {
            if (alarm.statusActive) {
                CancelAlarmDialog cancelDialog = new CancelAlarmDialog(this.fragment.preferenceStore, this.fragment.premiumManager);
                // The listener is set before show so it is in place whenever the dialog reports a
                // choice; the distinct tags let each dialog be found in the child fragment
                // manager.
                cancelDialog.listener = new SavePerformedAlarmCallback(this.fragment);
                cancelDialog.show(this.fragment.getChildFragmentManager(), "CancelAlarmDialogFragment");
            } else {
                RestartAlarmDialog restartDialog = new RestartAlarmDialog(this.fragment.preferenceStore);
                restartDialog.listener = new RestartAlarmCallback(this.fragment);
                restartDialog.show(this.fragment.getChildFragmentManager(), "ReStartAlarmDialogFragment");
            }
        }

        return Unit.INSTANCE;
    }

    public ShowAlarmDialogLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
