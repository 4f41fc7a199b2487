/*
 * Adapts one Kotlin one-argument function to three callback shapes at once: RxJava's Function and
 * Consumer and the lifecycle Observer. The same lambda can therefore be handed to an Rx operator,
 * an Rx subscriber or a LiveData observer. Each entry point passes the incoming value straight to
 * consumer. The type code is stored and switched on, but every branch makes the same call, so the
 * wrapper's behaviour does not depend on it.
 */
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

public final class FunctionWrapper implements Function, io.reactivex.rxjava3.functions.Consumer, Observer {
    /**
     * Branch selector for accept and apply. Any int is accepted, since codes outside the listed
     * cases fall to default, which calls the function the same way.
     */
    public final int type;
    /**
     * Receives every value. The constructor does not check it, so a null here surfaces as a
     * NullPointerException on the first callback.
     */
    public final kotlin.jvm.functions.Function1 consumer;

    public FunctionWrapper(int type, kotlin.jvm.functions.Function1 consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    /**
     * LiveData delivery path: ignores type and forwards whatever value it is given.
     */
    @Override
    public void onChanged(Object value) {
        consumer.invoke(value);
    }

    /**
     * Rx subscriber path; the Kotlin function's return value is discarded here.
     */
    @Override
    public void accept(Object value) {
        switch (type) {
            case 0:
                consumer.invoke(value);
                break;
            case 1:
                consumer.invoke(value);
                break;
            case 2:
                consumer.invoke(value);
                break;
            case 3:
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
                consumer.invoke(value);
                break;
            case 8:
                consumer.invoke(value);
                break;
            case 9:
                consumer.invoke(value);
                break;
            case 10:
                consumer.invoke(value);
                break;
            case 11:
                consumer.invoke(value);
                break;
            case 12:
                consumer.invoke(value);
                break;
            case 13:
                consumer.invoke(value);
                break;
            case 14:
                consumer.invoke(value);
                break;
            case 15:
                consumer.invoke(value);
                break;
            case 17:
                consumer.invoke(value);
                break;
            case 18:
                consumer.invoke(value);
                break;
            case 19:
                consumer.invoke(value);
                break;
            case 20:
                consumer.invoke(value);
                break;
            case 21:
                consumer.invoke(value);
                break;
            case 22:
                consumer.invoke(value);
                break;
            case 23:
                consumer.invoke(value);
                break;
            case 24:
                consumer.invoke(value);
                break;
            case 25:
                consumer.invoke(value);
                break;
            case 26:
                consumer.invoke(value);
                break;
            // 16 has no branch of its own and shares default with every unlisted code; for
            // example, type 42 lands here and still calls consumer.invoke once.
            case 16:
            default:
                consumer.invoke(value);
                break;
        }
    }

    /**
     * Rx mapping path. The function must return Unit or null, because any other result, such as a
     * String from the lambda, throws ClassCastException at the cast.
     */
    @Override
    public Object apply(Object value) {
        // Every type gives the same cast result.
        switch (type) {
            case 0:
                return (kotlin.Unit) consumer.invoke(value);
            case 16:
            default:
                return (kotlin.Unit) consumer.invoke(value);
        }
    }
}
