package app.alarm;

import app.activity.dialog.DeleteConfirmFragment;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3Study.SetAlarmNameStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step5Study.SetTimeStartEndStudyAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3NoStudy.SetBraveZaNameNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step2NoStudy.SetNameNoStudyTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;
import app.detail2.AlarmConflictDialog;
import app.detail2.ConflictListDialog;
import app.dialog.HelpNotWorkAlarmDialog;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import mf.Intrinsics;
import app.numbertest.AddNumberFragment;
import app.dialog.numbertest.NumberTestScreen;
import alarm.process.TimerFragment;
import app.routine.dialog.NameRoutineDialog;
import app.savedialog.SaveListDialog;

/**
 * Wraps a Function1 as a Consumer. Kind only selects which class's static field is read first;
 * every case, including the default for kind 27 and above, null-checks the function and invokes it
 * with the same object.
 */
public final class LambdaDispatchConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public LambdaDispatchConsumer(int i10, Function1 function1) {
        this.kind = i10;
        this.function = function1;
    }

    @Override // ee.Consumer
    public final void accept(Object obj) {
        int i10 = this.kind;
        Function1 function1 = this.function;
        // Reading a static field can trigger that class's initialization the first time the case
        // runs, so this is the only per-kind difference.
        switch (i10) {
            case 0:
                int UNSET_VALUE = AddAlarmActivity.UNSET_VALUE;
                // The function must be non-null or the null check throws.
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 1:
                int UNSET = AddAlarmRoutineActivity.UNSET;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 2:
                int DEFAULT_VALUE = AddBraveZaActivity.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            // Kind 3 reads no static field and only null-checks and invokes the function.
            case 3:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 4:
                int INITIAL_VALUE = AddNumberFragment.INITIAL_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 5:
                int DEFAULT_TYPE = DeleteConfirmFragment.DEFAULT_TYPE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 6:
                int DEFAULT_CODE = AlarmConflictDialog.DEFAULT_CODE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 7:
                int DEFAULT_CODE2 = ConflictListDialog.DEFAULT_CODE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 8:
                int DEFAULT_VALUE2 = NameRoutineDialog.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 9:
                int INITIAL_VALUE2 = SaveListDialog.INITIAL_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 10:
                int DEFAULT_VALUE3 = HelpNotWorkAlarmDialog.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 11:
                int DEFAULT_VALUE4 = NumberTestScreen.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 12:
                int defaultCode = SetAlarmNameStudyFragment.defaultCode;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 13:
                int defaultValue = SetTimeStartEndStudyAlarmFragment.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 14:
                int DEFAULT_CODE3 = SetBraveZaNameNoStudyFragment.DEFAULT_VALUE3;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 15:
                int INITIAL_VALUE3 = SetNameNoStudyTimerFragment.INITIAL_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 16:
                int DEFAULT_VALUE5 = ShowProcessTimerFragment.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            // Kinds 16 and 17 read the same field, and so do kinds 20 and 21; their behaviour is
            // identical.
            case 17:
                int DEFAULT_VALUE6 = ShowProcessTimerFragment.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 18:
                int DEFAULT_TAB = DailyHomeFragment.DEFAULT_TAB_INDEX;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 19:
                int DEFAULT_INT = EditItemProgramDailyNoStudyFragment.DEFAULT_INT;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 20:
                int DEFAULT_INT2 = EditItemProgramDailyStudyFragment.DEFAULT_INT;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 21:
                int DEFAULT_INT3 = EditItemProgramDailyStudyFragment.DEFAULT_INT;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 22:
                int DEFAULT_VALUE7 = EditItemRoutineProgramDailyNoStudyFragment.DEFAULT_VALUE8;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 23:
                int DEFAULT_VALUE8 = EditItemRoutineProgramDailyStudyFragment.DEFAULT_VALUE9;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 24:
                boolean DEFAULT_FLAG = HomeFragment.pendingTestDialog;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 25:
                int initialValue = TimerFragment.PAGE_INDEX;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 26:
                int DEFAULT_INDEX = RoutineProgramFragment.DEFAULT_INDEX;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            // Any kind not listed above, including negative values, falls through here.
            default:
                int DEFAULT_INDEX2 = SetRoutineDateFragment.DEFAULT_INDEX;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
        }
    }
}
