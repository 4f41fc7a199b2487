package app.countdown;

import androidx.lifecycle.Observer;

import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step2.SetAlarmDateFragment;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step4NoStudy.SetTimeStartEndNoStudyAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study.SetNameStudyTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;

import app.dialog.numbertest.StudyChangeDialog;
import app.callbacks.CommentMarketDialog;
import app.detail2.ProgramConflictDialog;
import app.routine.dialog.EditOrSelectRoutineDialog;
import app.ui.main.SaveRoutineDialog;
import app.dialog.PermissionNotificationsDialog;
import app.dialog.numbertest.EditRoutineFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import mf.Intrinsics;

// Passes every received value on to the wrapped function; the index selects the owning screen.
public final class IndexedObserver implements Consumer, Observer {
    /**
     * Which screen this instance belongs to; it is fixed at construction and only picks a branch
     * in accept.
     */
    public final int index;
    /**
     * The function every received value is handed to, unchanged; no case filters or transforms the
     * value.
     */
    public final Function1 function;

    /**
     * Observer-style callback: every value goes straight to the wrapped function, whatever the
     * index is.
     */
    @Override
    public final void onChanged(Object obj) {
        // Reading a static field makes Java initialise that class first if it has not been
        // already; the value itself is never used.
        int dateValue = SetAlarmDateFragment.defaultValue;
        Function1 function1 = this.function;
        // Checks the wrapped function before it is invoked.
        Intrinsics.f("$tmp0", function1);
        function1.invoke(obj);
    }

    /**
     * Every branch ends the same way, by invoking the function once with obj and returning.
     * Branches differ only in which screen class's static field they read, which forces that class
     * to initialise.
     */
    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        // There is no case 13, so index 13 and any value above 23 fall to the default branch. They
        // still forward the value.
        switch (this.index) {
            case 0:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 1:
                int addTimerValue = AddTimerActivity.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 2:
                int mainAppFlag = MainApp.initialFlag;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 3:
                int showAlarmCode = ShowAlarmActivity.defaultCode;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 6:
                int commentMarketArg = CommentMarketDialog.DEFAULT_ARG;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 7:
                int conflictCode = ProgramConflictDialog.DEFAULT_CODE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 8:
                int editOrSelectValue = EditOrSelectRoutineDialog.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 9:
                int saveRoutineCode = SaveRoutineDialog.defaultCode;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 10:
                int permissionValue = PermissionNotificationsDialog.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 11:
                int editRoutineCode = EditRoutineFragment.DEFAULT_CODE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 12:
                int studyChangeMode = StudyChangeDialog.DEFAULT_MODE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 14:
                int timeStartEndCode = SetTimeStartEndNoStudyAlarmFragment.defaultCode;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 15:
                int nameStudyValue = SetNameStudyTimerFragment.INITIAL_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 16:
                int processTimerValue = ShowProcessTimerFragment.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 17:
                int analyzeOffset = AnalyzeHomeFragment.DEFAULT_OFFSET;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 18:
                int noStudyItemValue = EditItemProgramDailyNoStudyFragment.DEFAULT_INT;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 19:
                int studyItemValue = EditItemProgramDailyStudyFragment.DEFAULT_INT;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 20:
                int routineNoStudyValue = EditItemRoutineProgramDailyNoStudyFragment.DEFAULT_VALUE8;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 21:
                int routineStudyValue = EditItemRoutineProgramDailyStudyFragment.DEFAULT_VALUE9;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 22:
                // Cases 22 and 23 read the same HomeFragment flag, so they behave the same.
                boolean pendingTest = HomeFragment.pendingTestDialog;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 23:
                boolean pendingTestAgain = HomeFragment.pendingTestDialog;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            // Reached for 13, for values over 23 and for negative indexes.
            default:
                int routineIndex = RoutineProgramFragment.DEFAULT_INDEX;
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
        }
    }

    /**
     * The index is not range-checked; any int is accepted and handled by the switch.
     */
    public IndexedObserver(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }
}
