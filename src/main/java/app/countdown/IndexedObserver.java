/*
 * Adapter that lets one Kotlin Function1 serve both as an RxJava Consumer and as an androidx
 * lifecycle Observer. onChanged forwards the value straight to the function. accept first switches
 * on index, yet every branch, the default included, makes the same Intrinsics.f call with the
 * label "$tmp0" and then invokes the function, so both entry points end in one invocation per
 * value. PulseAnimator subscribes an instance built from index 0 and NoopNextAction.INSTANCE as
 * the next-value callback of its interval stream.
 */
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
     * Consulted only by accept; onChanged never reads it. Any int is valid because unmatched
     * values fall to default.
     */
    public final int index;
    /**
     * Target of both callbacks; whatever it returns is dropped by both methods.
     */
    public final Function1 function;

    /**
     * Receives each new value from lifecycle observation. Unlike accept it has no switch, so the
     * index makes no difference here either.
     */
    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        // Same labelled call as in each accept branch, made before the function runs.
        Intrinsics.f("$tmp0", function1);
        function1.invoke(obj);
    }

    /**
     * Every branch ends the same way, by invoking the function once with obj and returning.
     */
    @Override
    public final void accept(Object obj) {
        // Read into a local once so every branch works on one reference.
        Function1 function1 = this.function;
        switch (this.index) {
            case 0:
                Intrinsics.f("$tmp0", function1);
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
            // No label exists for 13, so index 13 is handled by default, which performs the
            // identical call pair.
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
            // Cases 21 to 23 go past the range of IndexedConsumer, whose labelled cases stop at
            // 20. Both classes give the same result for these indexes anyway, through default.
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
            // Covers 13, negatives and anything above 23.
            default:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Stores both arguments without checks. For PulseAnimator this is index 0 with
     * NoopNextAction.INSTANCE, so each mapped tick value goes to that function, which returns
     * EmptyResult.INSTANCE.
     */
    public IndexedObserver(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }
}
