package app.alarm;

import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step4NoStudy.SetTimeStartEndNoStudyAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step5Study.SetTimeStartEndStudyAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3Study.SetBraveZaNameStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study.SetNameStudyTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious.HelpNotWorkAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;
import com.vellavan.curriculumplanning.view.fragment.showProcessAlarm.ShowProcessAlarmFragment;

import app.callbacks.CommentMarketDialog;
import app.ui.main.SaveRoutineDialog;
import app.savedialog.SaveListDialog;
import app.dialog.HelpNotWorkAlarmDialog;
import app.dialog.numbertest.EditRoutineFragment;
import app.dialog.numbertest.StudyChangeDialog;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each value to the wrapped function; the mode only selects which class's
 * static field is read first, and every branch invokes the action the same way.
 */
public final class ForwardingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final Function1 action;

    public ForwardingConsumer(int i, Function1 function1) {
        this.mode = i;
        this.action = function1;
    }

    /**
     * Every mode, including unknown ones through the default branch, forwards the value unchanged,
     * so adding a mode never drops events.
     */
    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        Function1 action = this.action;
        switch (mode) {
            case 0: {
                // Reading a static field makes sure the owning class is initialised before the
                // action runs; this reason applies to every branch below.
                int unset = AddAlarmRoutineActivity.UNSET;
                action.invoke(value);
                return;
            }
            case 1: {
                int unset = AddAlarmRoutineActivity.UNSET;
                action.invoke(value);
                return;
            }
            case 2: {
                int unset = AddBraveZaActivity.UNSET;
                action.invoke(value);
                return;
            }
            case 3: {
                int defaultArg = CommentMarketDialog.DEFAULT_ARG;
                action.invoke(value);
                return;
            }
            case 4: {
                int defaultCode = SaveRoutineDialog.defaultCode;
                action.invoke(value);
                return;
            }
            case 5: {
                int initialValue = SaveListDialog.INITIAL_VALUE;
                action.invoke(value);
                return;
            }
            case 6: {
                int defaultValue = HelpNotWorkAlarmDialog.DEFAULT_VALUE;
                action.invoke(value);
                return;
            }
            case 7: {
                int defaultValue = EditRoutineFragment.DEFAULT_VALUE;
                action.invoke(value);
                return;
            }
            case 8: {
                int defaultMode = StudyChangeDialog.DEFAULT_MODE;
                action.invoke(value);
                return;
            }
            case 9: {
                int defaultCode = SetTimeStartEndNoStudyAlarmFragment.defaultCode;
                action.invoke(value);
                return;
            }
            case 10: {
                int defaultValue = SetTimeStartEndStudyAlarmFragment.defaultValue;
                action.invoke(value);
                return;
            }
            case 11: {
                int defaultValue = SetBraveZaNameStudyFragment.DEFAULT_VALUE4;
                action.invoke(value);
                return;
            }
            case 12: {
                int initialValue = SetNameStudyTimerFragment.INITIAL_VALUE;
                action.invoke(value);
                return;
            }
            case 13: {
                int defaultValue = ShowProcessTimerFragment.DEFAULT_VALUE;
                action.invoke(value);
                return;
            }
            case 14: {
                int defaultValue = ShowProcessTimerFragment.DEFAULT_VALUE;
                action.invoke(value);
                return;
            }
            case 15: {
                int defaultOffset = AnalyzeHomeFragment.DEFAULT_OFFSET;
                action.invoke(value);
                return;
            }
            case 16: {
                int defaultInt = EditItemProgramDailyNoStudyFragment.DEFAULT_INT;
                action.invoke(value);
                return;
            }
            case 17: {
                int defaultInt = EditItemProgramDailyStudyFragment.DEFAULT_INT;
                action.invoke(value);
                return;
            }
            case 18: {
                int defaultValue = EditItemRoutineProgramDailyNoStudyFragment.DEFAULT_VALUE8;
                action.invoke(value);
                return;
            }
            case 19: {
                int defaultValue = EditItemRoutineProgramDailyStudyFragment.DEFAULT_VALUE9;
                action.invoke(value);
                return;
            }
            case 20: {
                int allVersionsCode = HelpNotWorkAlarmFragment.allVersionsCode;
                action.invoke(value);
                return;
            }
            case 21: {
                boolean pendingTestDialog = HomeFragment.pendingTestDialog;
                action.invoke(value);
                return;
            }
            case 22: {
                boolean pendingTestDialog = HomeFragment.pendingTestDialog;
                action.invoke(value);
                return;
            }
            case 23: {
                int defaultIndex = RoutineProgramFragment.DEFAULT_INDEX;
                action.invoke(value);
                return;
            }
            case 24: {
                int defaultIndex = SetRoutineDateFragment.DEFAULT_INDEX;
                action.invoke(value);
                return;
            }
            // Any mode above 24 ends up here and still forwards the value.
            default: {
                int defaultValue = ShowProcessAlarmFragment.DEFAULT_VALUE;
                action.invoke(value);
                return;
            }
        }
    }
}
