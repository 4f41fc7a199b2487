/*
 * Carries an edited activity's name and visibility to the other tables that reference it.
 * applyChange works out which properties changed and picks a mode. updateActivity,
 * processDetailsAt, processDetailAt and processMainAt then each query ids by the activity number
 * and pass them to an observer. A non-empty list goes to a background task, while an empty list or
 * an error moves to the next stage with the same mode. All observers add their subscriptions to
 * the shared disposables container, and the listener is passed unchanged through every stage.
 */
package app.activity.update;

import android.content.Context;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.log.viewmodel.LogViewModel;
import app.viewmodel.TimerViewModel;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import curriculum.save.StudyListSource;
import model.activity.TableActivity;

public final class ActivityChangeHandler {
    public final AlarmViewModel alarmViewModel;
    public final TableDetailSaveViewModel tableDetailViewModel;
    public final TimerViewModel timerViewModel;
    public final LogViewModel logViewModel;
    /**
     * Supplied by the caller and shared by all observers of this handler, which add their
     * Disposable here.
     */
    public final ce.a_2 disposables;

    public ActivityChangeHandler(ce.a_2 compositeDisposable) {
        mf.g_2.f("compositeDisposable", compositeDisposable);
        this.disposables = compositeDisposable;
        this.alarmViewModel = new AlarmViewModel();
        this.tableDetailViewModel = new TableDetailSaveViewModel();
        this.timerViewModel = new TimerViewModel();
        this.logViewModel = new LogViewModel();
    }

    /**
     * Ids from the studyRemote DAO go to CheckActivityObserver, which continues with
     * processDetailAt on an empty list or an error.
     */
    public static final void processDetailsAt(int i, TableActivity tableActivity,
                                              IndexedCallback listener, ActivityChangeHandler activityChangeHandler) {
        StudyListSource source = activityChangeHandler.tableDetailViewModel.tableDetailRepository;
        long activityNumber = tableActivity.numberActivity;
        zd.t_2 detailIdsSingle = source.studyRemote.dao.getIdsByActivity(activityNumber);
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        detailIdsSingle.e(scheduler).c(be.a_2.a())
         .a(new CheckActivityObserver(i, tableActivity, listener, activityChangeHandler));
    }

    /**
     * Does the same lookup on the tableRemote DAO, observed by ActivityNameCheckObserver.
     */
    public static final void processDetailAt(int i, TableActivity tableActivity,
                                             IndexedCallback listener, ActivityChangeHandler activityChangeHandler) {
        StudyListSource source = activityChangeHandler.tableDetailViewModel.tableDetailRepository;
        long activityNumber = tableActivity.numberActivity;
        zd.t_2 mainIdsSingle = source.tableRemote.dao.getIdsByActivity(activityNumber);
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        mainIdsSingle.e(scheduler).c(be.a_2.a())
         .a(new ActivityNameCheckObserver(i, tableActivity, listener, activityChangeHandler));
    }

    /**
     * Reached from DelayedRetryRunnable. Ids come from the timer DAO and go to
     * ActivitySaveObserver.
     */
    public static final void processMainAt(int i, TableActivity tableActivity,
                                           IndexedCallback listener, ActivityChangeHandler activityChangeHandler) {
        long activityNumber = tableActivity.numberActivity;
        zd.t_2 mainIdsSingle = activityChangeHandler.timerViewModel.mainTimerRepository.timerDao.observeActivityById(activityNumber);
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        mainIdsSingle.e(scheduler).c(be.a_2.a())
         .a(new ActivitySaveObserver(i, tableActivity, listener, activityChangeHandler));
    }

    /**
     * Nothing is queried when mf.g_2.a holds for the two names and the visibility values are
     * equal. In that case the listener gets code 2 with the no_editing_done string.
     */
    public final void applyChange(TableActivity activityNew, TableActivity activityOld,
                                  IndexedCallback<String> listener) {
        mf.g_2.f("activityNew", activityNew);
        mf.g_2.c(activityOld);

        if (mf.g_2.a(activityNew.nameActivity, activityOld.nameActivity) &&
            activityNew.isPublicOrPrivate == activityOld.isPublicOrPrivate) {

            Context context = BaseApplication.AppContextHolder.currentContext();
            String message = context.getResources().getString(R.string.no_editing_done);
            listener.onItemAt(2, message);
            return;
        }

        // mode 1: name changed, 2: visibility changed, 3: both changed
        int mode;
        if ((!mf.g_2.a(activityNew.nameActivity, activityOld.nameActivity)) &&
            (activityNew.isPublicOrPrivate != activityOld.isPublicOrPrivate)) {
            mode = 3;
        } else if (mf.g_2.a(activityNew.nameActivity, activityOld.nameActivity)) {
            updateActivity(activityNew, 2, listener);
            return;
        } else {
            mode = 1;
        }

        updateActivity(activityNew, mode, listener);
    }

    /**
     * Looks up ids by activity number through findDetails on the main alarm repository and hands
     * them, with the mode, to ActivityChangeObserver.
     */
    public final void updateActivity(TableActivity tableActivity, int i, IndexedCallback<String> listener) {
        zd.t_2 mainIdsSingle = alarmViewModel.repository.mainAlarmRepository.dao.findDetails(tableActivity.numberActivity);
        io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
        mainIdsSingle.e(scheduler).c(be.a_2.a())
         .a(new ActivityChangeObserver(i, tableActivity, listener, this));
    }
}
