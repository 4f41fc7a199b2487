/*
 * When invoked with flag set, both the alarm record and activity entity present and requestCode 1,
 * opens AddNumberFragment with the activity name, the record's start time and the current clock
 * time. It registers a NumberTestSaveCallback that submits the switch once a test is entered.
 * Otherwise it calls StudySwitchFragment.submitSwitch at once with a null test model. Both paths
 * give submitSwitch the same stored values.
 */
package app.dialog.numbertest;

import model.activity.ActivityEntity;
import app.model.AlarmRecord;
import app.numbertest.AddNumberFragment;
import app.ui.binding.AlarmTimerSwitchTestDialogBinding;
import app.util.AppUtils;
import app.util.Clock;
import kotlin.Unit;
import java.util.Calendar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timer2.TimeAndNameModel;

public final class ShowNumberTestDialogLambda extends Lambda implements Function1 {
    public final boolean flag;
    public final AlarmRecord detailModel;
    public final ActivityEntity itemModel;
    public final int requestCode;
    public final StudySwitchFragment owner;
    public final AlarmTimerSwitchTestDialogBinding model;
    public final Calendar calendar;

    public ShowNumberTestDialogLambda(int i, AlarmRecord alarmRecord, ActivityEntity activityEntity, AlarmTimerSwitchTestDialogBinding alarmTimerSwitchTestDialogBinding, StudySwitchFragment studySwitchFragment, Calendar calendar, boolean z) {
        super(1);
        this.flag = z;
        this.detailModel = alarmRecord;
        this.itemModel = activityEntity;
        this.requestCode = i;
        this.owner = studySwitchFragment;
        this.model = alarmTimerSwitchTestDialogBinding;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both models are null-checked here because the next statement reads fields from each. For
        // example, requestCode 2 skips the dialog even when both are present.
        if (flag && detailModel != null && itemModel != null && requestCode == 1) {
            // Unlike CheckDateAndAddTestLambda, the third field is the current Clock time
            // formatted with formatDateTimeMillis, not the stored calendar.
            TimeAndNameModel timeAndNameModel = new TimeAndNameModel(itemModel.nameActivity, detailModel.startTimeTxt, AppUtils.formatDateTimeMillis(Clock.getCalendar().getTimeInMillis()));
            AddNumberFragment addNumberFragment = new AddNumberFragment(timeAndNameModel);
            addNumberFragment.resultListener = new NumberTestSaveCallback(requestCode, detailModel, itemModel, model, owner, calendar, flag);
            addNumberFragment.c0(owner.h(), "dialogAddNumberTrueAndFalseTest");
        } else {
            StudySwitchFragment.submitSwitch(owner, model, flag, calendar, itemModel, detailModel, requestCode, null);
        }
        return Unit.INSTANCE;
    }
}
