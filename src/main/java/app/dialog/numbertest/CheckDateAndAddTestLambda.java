/*
 * When invoked, compares the calendar date of the dialog's callback start time with the date of
 * the stored calendar. If flag is set, the dates match, the callback exists and requestCode is 1,
 * it opens AddNumberFragment with the activity name, start time and formatted calendar time. It
 * also attaches a NumberTestSaveCallbackSimple, which finishes the dialog once a test result
 * arrives. In every other case it finishes the dialog at once through finishWithSelection without
 * a test model.
 */
package app.dialog.numbertest;

import app.model2.TableMainTimer;
import app.numbertest.AddNumberFragment;
import app.ui.binding.AlarmTimerSwitchTestDialogBinding;
import app.util.AppUtils;
import app.util.Clock;
import kotlin.Unit;
import java.util.Calendar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timer2.TimeAndNameModel;

public final class CheckDateAndAddTestLambda extends Lambda implements Function1 {
    public final StudyChangeDialog dialog;
    public final Calendar calendar;
    public final boolean flag;
    /**
     * Only the value 1, together with flag true and matching dates, can open the number test
     * dialog.
     */
    public final int requestCode;
    public final AlarmTimerSwitchTestDialogBinding binding;

    /**
     * Values are stored unchanged and are later handed on in the same order to
     * NumberTestSaveCallbackSimple.
     */
    public CheckDateAndAddTestLambda(int i, AlarmTimerSwitchTestDialogBinding alarmTimerSwitchTestDialogBinding, StudyChangeDialog studyChangeDialog, Calendar calendar, boolean z) {
        super(1);
        this.dialog = studyChangeDialog;
        this.calendar = calendar;
        this.flag = z;
        this.requestCode = i;
        this.binding = alarmTimerSwitchTestDialogBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        // A null callback leaves str null, and the date comparison is then skipped.
        TableMainTimer tableMainTimer = dialog.callback;
        if (tableMainTimer != null) {
            str = tableMainTimer.startTimeText;
        } else {
            str = null;
        }
        String formatDateTime = AppUtils.formatDateTime(calendar.getTimeInMillis());
        boolean z = false;
        // Compares the date part (first ten characters) of both texts
        synchronized (Clock.class) {
            if (str != null && str.substring(0, 10).equals(formatDateTime.substring(0, 10))) {
                z = true;
            }
        }
        // All four conditions must hold. For example, flag true, equal dates and requestCode 2
        // still take the else branch.
        if (flag && z && dialog.callback != null && requestCode == 1) {
            // The third field is the stored calendar formatted again, the same text that was
            // compared above.
            TimeAndNameModel timeAndNameModel = new TimeAndNameModel(dialog.callback.activityName, dialog.callback.startTimeText, AppUtils.formatDateTime(calendar.getTimeInMillis()));
            AddNumberFragment addNumberFragment = new AddNumberFragment(timeAndNameModel);
            addNumberFragment.resultListener = new NumberTestSaveCallbackSimple(requestCode, binding, dialog, calendar, flag);
            addNumberFragment.c0(dialog.h(), "dialogAddNumberTrueAndFalseTest");
        } else {
            // Passes null where NumberTestSaveCallbackSimple passes the entered test model.
            StudyChangeDialog.Companion.finishWithSelection(dialog, binding, flag, requestCode, calendar, null);
        }
        return Unit.INSTANCE;
    }
}
