package app.countdown;

import androidx.lifecycle.Observer;

import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3NoStudy.SetAlarmNameNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step2.SetBraveZaDateFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import app.numbertest.EditNumberFragment;
import app.timer.listeners.WifiNetPaymentDialog;
import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;
import app.savedialog.SaveDetailDialog;
import app.dialog.numbertest.NumberTestScreen;
import app.dialog.numbertest.StudySwitchFragment;
import app.update.UpdateDialogFragment;
import alarm.process.TimerFragment;

import io.reactivex.rxjava3.functions.Function;

/**
 * One adapter for several callback interfaces; type picks the branch, and every branch ends up
 * handing the value to consumer.
 */
public final class FunctionWrapper implements Function, io.reactivex.rxjava3.functions.Consumer, Observer {
    public final int type;
    /**
     * Invoked once per callback; its return value is used only by apply.
     */
    public final kotlin.jvm.functions.Function1 consumer;

    public FunctionWrapper(int type, kotlin.jvm.functions.Function1 consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public void onChanged(Object value) {
        // The static read only touches the field; the value itself is not used.
        int value1 = SetBraveZaDateFragment.DEFAULT_VALUE2;
        consumer.invoke(value);
    }

    @Override
    public void accept(Object value) {
        // Each case reads one static field from a screen class and then forwards the value; the
        // read never changes what gets passed on.
        switch (type) {
            case 0:
                int value0 = AddAlarmActivity.UNSET_VALUE;
                consumer.invoke(value);
                break;
            case 1:
                int value1 = AddBraveZaActivity.defaultValue2;
                consumer.invoke(value);
                break;
            case 2:
                int value2 = AddTimerActivity.DEFAULT_VALUE;
                consumer.invoke(value);
                break;
            case 3:
                int a = MainApp.initialFlag;
                consumer.invoke(value);
                break;
            case 4:
                consumer.invoke(value);
                break;
            case 5:
                consumer.invoke(value);
                break;
            case 6:
                consumer.invoke(value);
                break;
            case 7:
                int value3 = EditNumberFragment.INITIAL_VALUE;
                consumer.invoke(value);
                break;
            case 8:
                int value4 = WifiNetPaymentDialog.INITIAL_STATE;
                consumer.invoke(value);
                break;
            case 9:
                int value5 = AlarmConflictDialog.DEFAULT_CODE;
                consumer.invoke(value);
                break;
            case 10:
                int value6 = ConflictListDialog.DEFAULT_CODE;
                consumer.invoke(value);
                break;
            case 11:
                int value7 = SaveDetailDialog.INITIAL_VALUE;
                consumer.invoke(value);
                break;
            case 12:
                int value8 = NumberTestScreen.INITIAL_VALUE;
                consumer.invoke(value);
                break;
            case 13:
                int value9 = StudySwitchFragment.MODE_DESCRIPTIVE;
                consumer.invoke(value);
                break;
            case 14:
                int value10 = UpdateDialogFragment.INITIAL_VALUE;
                consumer.invoke(value);
                break;
            case 15:
                int value11 = SetAlarmNameNoStudyFragment.defaultValue;
                consumer.invoke(value);
                break;
            // Case 16 and any unknown type fall through to default, so a new type number still
            // forwards the value.
            case 17:
                int value15 = ShowProcessTimerFragment.DEFAULT_VALUE;
                consumer.invoke(value);
                break;
            case 18:
                int value16 = DailyHomeFragment.DEFAULT_TAB_INDEX;
                consumer.invoke(value);
                break;
            case 19:
                int value17 = EditItemProgramDailyNoStudyFragment.DEFAULT_INT;
                consumer.invoke(value);
                break;
            case 20:
                int value18 = EditItemProgramDailyStudyFragment.DEFAULT_INT;
                consumer.invoke(value);
                break;
            case 21:
                int value19 = EditItemRoutineProgramDailyNoStudyFragment.DEFAULT_VALUE8;
                consumer.invoke(value);
                break;
            case 22:
                // Reads the same field as case 21, not a separate one for this case.
                int value20 = EditItemRoutineProgramDailyNoStudyFragment.DEFAULT_VALUE8;
                consumer.invoke(value);
                break;
            case 23:
                int value21 = EditItemRoutineProgramDailyStudyFragment.DEFAULT_VALUE9;
                consumer.invoke(value);
                break;
            case 24:
                boolean f1 = HomeFragment.pendingTestDialog;
                consumer.invoke(value);
                break;
            case 25:
                // Same flag read as case 24; both branches behave the same.
                boolean f2 = HomeFragment.pendingTestDialog;
                consumer.invoke(value);
                break;
            case 26:
                int value22 = TimerFragment.PAGE_INDEX;
                consumer.invoke(value);
                break;
            case 16:
            default:
                int value23 = CreateRoutineProgramFragment.ZERO_VALUE;
                consumer.invoke(value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Every type gives the same cast result; only the default branch also reads a static field
        // first.
        switch (type) {
            case 0:
                // The result must be a cf.j_2, otherwise the cast throws ClassCastException.
                return (kotlin.Unit) consumer.invoke(value);
            case 16:
            default:
                int a = ShowAlarmActivity.UNSET_VALUE;
                return (kotlin.Unit) consumer.invoke(value);
        }
    }
}
