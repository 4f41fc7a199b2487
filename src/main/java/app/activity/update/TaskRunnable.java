/*
 * Puts two unrelated background jobs behind one Runnable, chosen by mode. Mode 0 deletes timer
 * rows for each id and then posts an androidx.activity.b_2 task to BaseApplication.mainHandler.
 * Any other mode looks up the latest main alarm for an AlarmRecord's idParent and hands the result
 * to an AlarmDetailObserver together with the view model and ResultCallback.
 */
package app.activity.update;

import android.os.Handler;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;

import app.alarm2.AlarmDetailObserver;
import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.model.AlarmRecord;

public final class TaskRunnable implements Runnable {
    public final int mode;
    /**
     * The meaning of the three fields depends on mode. In mode 0, first is the id list, second the
     * ActivityAlarmManager and third the listener. Otherwise, first is an AlarmViewModel, second
     * an AlarmRecord and third a ResultCallback. A mismatch fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.mode) {
            case 0: {
                List listId = (List) obj3;
                ActivityAlarmManager manager = (ActivityAlarmManager) obj2;
                IndexedCallback listener = (IndexedCallback) obj;
                mf.g_2.f("$listId", listId);
                mf.g_2.f("this$0", manager);
                mf.g_2.f("$onEndTaskListener", listener);

                for (Number idNum : (List<Number>) listId) {
                    long id = idNum.longValue();
                    // Each delete is a synchronous DAO call on the executing thread, one per id.
                    // An empty list goes straight to the post below.
                    manager.alarmRepository.mainTimerRepository.timerDao.deleteActivity(id);
                }

                Handler mainHandler = BaseApplication.mainHandler;
                mainHandler.post(new androidx.activity.b_2(15, listener));
                return;
            }
            default: {
                AlarmViewModel viewModel = (AlarmViewModel) obj3;
                AlarmRecord tableDetailAlarm = (AlarmRecord) obj2;
                ResultCallback listenerMyResource = (ResultCallback) obj;
                mf.g_2.f("this$0", viewModel);
                mf.g_2.f("$tableDetailAlarm", tableDetailAlarm);
                mf.g_2.f("$listenerMyResource", listenerMyResource);

                long idParent = tableDetailAlarm.idParent;
                viewModel.repository.mainAlarmRepository.dao.findLatest(idParent)
                        .e(we.a_2.b)
                        .c(be.a_2.a())
                        .a(new AlarmDetailObserver(viewModel, tableDetailAlarm, listenerMyResource));

                return;
            }
        }
    }
}
