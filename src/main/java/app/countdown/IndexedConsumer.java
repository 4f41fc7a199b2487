/*
 * RxJava Consumer adapter that hands each accepted value to a Kotlin Function1. The switch on
 * index does not change the outcome: every case, 0 through 20 and the default, passes the function
 * to Intrinsics.f under the label "$tmp0" and then invokes it with the value. PulseAnimator uses
 * an instance built with NoopErrorAction as the error callback of its interval subscription, so
 * stream Throwables arrive here.
 */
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
     * Read only by the switch in accept. Any int is accepted, and values outside 0 to 20, negative
     * ones included, land in default with the same result.
     */
    public final int index;
    /**
     * Receives every value given to accept; its return value is discarded, so only its side
     * effects matter.
     */
    public final Function1 function;

    /**
     * Each branch invokes the function exactly once with obj.
     */
    @Override
    public final void accept(Object obj) {
        // Read once into a local so all branches use the same reference for the labelled call and
        // the invocation.
        Function1 function1 = this.function;
        switch (this.index) {
            case 0:
                // The function is handed to Intrinsics.f before invoke, and the same pair of calls
                // repeats in every case below.
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                // Returning here keeps control from falling into the next case; the same return
                // closes every branch.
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
            // Catches every index not listed, so a new index needs no new case to keep the same
            // forwarding.
            default:
                Intrinsics.f("$tmp0", function1);
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Neither argument is checked on construction; the function first reaches Intrinsics.f when
     * accept runs. With index 0 and NoopErrorAction.INSTANCE, as in PulseAnimator, each error is
     * passed to that function, which returns EmptyResult.INSTANCE.
     */
    public IndexedConsumer(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }
}
