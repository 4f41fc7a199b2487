/*
 * Result listener that CheckDateAndAddTestLambda attaches to AddNumberFragment. When a number test
 * result comes back, it ends the StudyChangeDialog through finishWithSelection with that result,
 * where the lambda's other branch passes null instead.
 */
package app.dialog.numbertest;

import app.numbertest.AddNumberFragment;
import app.ui.binding.AlarmTimerSwitchTestDialogBinding;
import java.util.Calendar;
import mf.g_2;
import timer2.GetNumberTrueAndFalseTestModel;

public final class NumberTestSaveCallbackSimple implements AddNumberFragment.ResultListener {
    public final StudyChangeDialog dialog;
    public final AlarmTimerSwitchTestDialogBinding binding;
    public final boolean flag;
    public final int requestCode;
    public final Calendar calendar;

    public NumberTestSaveCallbackSimple(int i, AlarmTimerSwitchTestDialogBinding alarmTimerSwitchTestDialogBinding, StudyChangeDialog studyChangeDialog, Calendar calendar, boolean z) {
        this.dialog = studyChangeDialog;
        this.binding = alarmTimerSwitchTestDialogBinding;
        this.flag = z;
        this.requestCode = i;
        this.calendar = calendar;
    }

    @Override
    public final void onResult(GetNumberTrueAndFalseTestModel getNumberTrueAndFalseTestModel) {
        g_2.f("getNumberTrueAndFalseTestModel", getNumberTrueAndFalseTestModel);
        // Same call and argument order as the fallback branch of CheckDateAndAddTestLambda, so
        // both paths finish the dialog alike except for the test model.
        StudyChangeDialog.Companion.finishWithSelection(dialog, binding, flag, requestCode, calendar, getNumberTrueAndFalseTestModel);
    }

}
