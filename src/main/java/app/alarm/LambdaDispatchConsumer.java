/*
 * Adapts a Kotlin Function1 to the RxJava Consumer interface so a lambda can be used where RxJava
 * expects a callback. The kind field picks a switch case, but every case has an identical body, so
 * kind has no effect on what accept does. Each call passes the function to Intrinsics.f with
 * "$tmp0" and then invokes it with the item, in that order. There is no shared or mutable state
 * beyond the two final fields, so one instance can be reused across emissions.
 */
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
 * Wraps a Function1 as a Consumer. Every case, including the default for kind 27 and above,
 * null-checks the function and invokes it with the same object.
 */
public final class LambdaDispatchConsumer implements Consumer {
    /**
     * Fixed at construction. Because all cases match, any int value, negatives included, behaves
     * the same.
     */
    public final int kind;
    /**
     * The function run for each item. It is stored as given; nothing checks it until accept runs.
     */
    public final Function1 function;

    /**
     * The int comes first and the function second. A null function is accepted here and only
     * reaches the Intrinsics.f call when accept first runs.
     */
    public LambdaDispatchConsumer(int i10, Function1 function1) {
        this.kind = i10;
        this.function = function1;
    }

    /**
     * Runs once per item the consumer receives. The item is passed to the function unchanged, and
     * the function's return value is dropped because accept returns void.
     */
    @Override // ee.Consumer
    public final void accept(Object obj) {
        int i10 = this.kind;
        Function1 function1 = this.function;
        // Every case runs the same two steps in the same order: e.g. kind 5 and kind 99 both call
        // Intrinsics.f with "$tmp0" and then invoke. Giving one kind its own behaviour means
        // changing only that case.
        switch (i10) {
            case 0:
                Intrinsics.f("$tmp0", function1);
                // An exception thrown by the function is not caught here; it leaves accept and
                // goes back to whichever RxJava operator called it.
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 3:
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
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 13:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 14:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 15:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 16:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 19:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 20:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 21:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 24:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            case 26:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
            // Also takes negative kinds, since no case below 0 is listed.
            default:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
        }
    }
}
