/*
 * Lets RxJava subscriptions drive Kotlin one-argument functions such as the wizard page actions.
 * An instance is passed to subscribe, and every emitted item is handed to the wrapped function's
 * invoke. The mode number only selects a switch arm, and since no arm differs from another,
 * callers such as AlarmSetupTask can pass 0 or 1 with the same result.
 */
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
 * Rx consumer that hands each value to the wrapped function; every mode invokes the action the
 * same way.
 */
public final class ForwardingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Any int is accepted without a range check. Values outside 0 to 24 fall to default, which
     * behaves like the rest, so 99 or -1 changes nothing.
     */
    public final int mode;
    /**
     * invoke's return value, Unit for the page actions, is discarded by accept.
     */
    public final Function1 action;

    public ForwardingConsumer(int i, Function1 function1) {
        this.mode = i;
        this.action = function1;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        Function1 action = this.action;
        // A new mode number needs no new case, because default already forwards the value the same
        // way.
        switch (mode) {
            case 0: {
                // An exception thrown by invoke is not caught here, so it goes back to the Rx
                // observer that called accept.
                action.invoke(value);
                return;
            }
            case 1: {
                action.invoke(value);
                return;
            }
            case 2: {
                action.invoke(value);
                return;
            }
            case 3: {
                action.invoke(value);
                return;
            }
            case 4: {
                action.invoke(value);
                return;
            }
            case 5: {
                action.invoke(value);
                return;
            }
            case 6: {
                action.invoke(value);
                return;
            }
            case 7: {
                action.invoke(value);
                return;
            }
            case 8: {
                action.invoke(value);
                return;
            }
            case 9: {
                action.invoke(value);
                return;
            }
            case 10: {
                action.invoke(value);
                return;
            }
            case 11: {
                action.invoke(value);
                return;
            }
            case 12: {
                action.invoke(value);
                return;
            }
            case 13: {
                action.invoke(value);
                return;
            }
            case 14: {
                action.invoke(value);
                return;
            }
            case 15: {
                action.invoke(value);
                return;
            }
            case 16: {
                action.invoke(value);
                return;
            }
            case 17: {
                action.invoke(value);
                return;
            }
            case 18: {
                action.invoke(value);
                return;
            }
            case 19: {
                action.invoke(value);
                return;
            }
            case 20: {
                action.invoke(value);
                return;
            }
            case 21: {
                action.invoke(value);
                return;
            }
            case 22: {
                action.invoke(value);
                return;
            }
            case 23: {
                action.invoke(value);
                return;
            }
            case 24: {
                action.invoke(value);
                return;
            }
            // Reached for negative values and anything above 24.
            default: {
                action.invoke(value);
                return;
            }
        }
    }
}
