/*
 * Function object that shows the delete-alarm dialog for the stored alarm, but only while the
 * fragment's timerVisible flag is set; otherwise it does nothing.
 */
package home;

import app.alarm.dialog.AlarmDialog;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteAlarmLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object data) {
        if (this.fragment.timerVisible) {
            AlarmDialog deleteDialog = new AlarmDialog(this.fragment.preferenceStore, this.fragment.premiumManager);
            // SavePerformedListener receives the dialog's result; the dialog is tagged
            // "DeleteAlarmDialogFragment" in the child fragment manager.
            deleteDialog.listener = new SavePerformedListener(this.fragment);
            deleteDialog.show(this.fragment.getChildFragmentManager(), "DeleteAlarmDialogFragment");
        }

        return Unit.INSTANCE;
    }

    public ShowDeleteAlarmLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
