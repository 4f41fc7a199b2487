/*
 * Result listener that ShowNumberTestDialogLambda attaches to AddNumberFragment. When a number
 * test result arrives, it forwards every stored value plus that result to
 * StudySwitchFragment.submitSwitch. The lambda makes that same call with a null result when no
 * test dialog is needed.
 */
package app.dialog.numbertest;

import model.activity.ActivityEntity;
import app.model.AlarmRecord;
import app.numbertest.AddNumberFragment;
import app.ui.binding.AlarmTimerSwitchTestDialogBinding;
import java.util.Calendar;
import mf.g_2;
import timer2.GetNumberTrueAndFalseTestModel;

public final class NumberTestSaveCallback implements AddNumberFragment.ResultListener {
    public final StudySwitchFragment owner;
    public final AlarmTimerSwitchTestDialogBinding model;
    public final boolean flag;
    public final Calendar calendar;
    public final ActivityEntity itemModel;
    public final AlarmRecord detailModel;
    public final int requestCode;

    /**
     * Arguments are stored unchanged, in the same order ShowNumberTestDialogLambda's constructor
     * takes them, so the values pass straight through.
     */
    public NumberTestSaveCallback(int i, AlarmRecord alarmRecord, ActivityEntity activityEntity, AlarmTimerSwitchTestDialogBinding alarmTimerSwitchTestDialogBinding, StudySwitchFragment studySwitchFragment, Calendar calendar, boolean z) {
        this.owner = studySwitchFragment;
        this.model = alarmTimerSwitchTestDialogBinding;
        this.flag = z;
        this.calendar = calendar;
        this.itemModel = activityEntity;
        this.detailModel = alarmRecord;
        this.requestCode = i;
    }

    @Override
    public final void onResult(GetNumberTrueAndFalseTestModel getNumberTrueAndFalseTestModel) {
        g_2.f("getNumberTrueAndFalseTestModel", getNumberTrueAndFalseTestModel);
        // The argument order differs from the constructor: owner and binding come first, and the
        // request code and test model come last.
        StudySwitchFragment.submitSwitch(owner, model, flag, calendar, itemModel, detailModel, requestCode, getNumberTrueAndFalseTestModel);
    }

}
