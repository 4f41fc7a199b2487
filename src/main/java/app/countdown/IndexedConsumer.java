package app.countdown;

import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import com.vellavan.curriculumplanning.view.activity.SplashActivity;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import dialog.InfoDialog;
import app.detail2.ProgramConflictDialog;
import app.routine.dialog.EditOrSelectRoutineDialog;
import app.savedialog.SaveDetailDialog;
import app.dialog.numbertest.StudySwitchFragment;
import app.update.UpdateDialogFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import mf.Intrinsics;

// Passes every received value on to the wrapped function; the index selects the owning screen.
public final class IndexedConsumer implements Consumer {
    /**
     * Which screen this instance belongs to; it only picks a branch in accept.
     */
    public final int index;
    /**
     * Receives each value unchanged; no branch filters it.
     */
    public final Function1 function;

    /**
     * Each branch invokes the function exactly once with obj. Non-zero cases first read a static
     * field, which makes Java initialise that class if it has not been already.
     */
    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        // Cases 0 to 20 are listed without gaps. Any other index, negative included, goes to the
        // default branch and still forwards the value.
        switch (this.index) {
            case 0:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 1:
                int addAlarmValue = AddAlarmActivity.UNSET_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 2:
                int addTimerValue = AddTimerActivity.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 3:
                int mainAppFlag = MainApp.initialFlag;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 4:
                int showAlarmCode = ShowAlarmActivity.defaultCode;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 5:
                int splashCode = SplashActivity.defaultCode;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            // Cases 6 to 8, like 0, touch no other class before forwarding.
            case 6:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 9:
                int infoCode = InfoDialog.DEFAULT_CODE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 10:
                int conflictCode = ProgramConflictDialog.DEFAULT_CODE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 11:
                int editOrSelectValue = EditOrSelectRoutineDialog.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 12:
                int saveDetailValue = SaveDetailDialog.INITIAL_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 13:
                int studySwitchMode = StudySwitchFragment.MODE_DESCRIPTIVE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 14:
                int updateValue = UpdateDialogFragment.INITIAL_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 15:
                int processTimerValue = ShowProcessTimerFragment.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 16:
                int noStudyItemValue = EditItemProgramDailyNoStudyFragment.DEFAULT_INT;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 17:
                int studyItemValue = EditItemProgramDailyStudyFragment.DEFAULT_INT;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 18:
                int routineStudyValue = EditItemRoutineProgramDailyStudyFragment.DEFAULT_VALUE9;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            // Cases 18 and 19 read the same field and behave the same.
            case 19:
                int routineStudyValueAgain = EditItemRoutineProgramDailyStudyFragment.DEFAULT_VALUE9;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 20:
                boolean pendingTest = HomeFragment.pendingTestDialog;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            default:
                int createRoutineValue = CreateRoutineProgramFragment.ZERO_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
        }
    }

    public IndexedConsumer(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }
}
