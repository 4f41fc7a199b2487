/*
 * Drives edits to activity rows for a correction screen: each delete or update is first recorded
 * as a log entry, then the rows and related alarms are changed, and the log entry is deleted when
 * the relay is called. Name checks choose between reporting a clash, updating and inserting, while
 * nextSequence and loadActivities answer simple queries. Queries run on the io scheduler and
 * deliver on the Android main thread, except the delete and insert writes, which also observe on
 * io. Subscriptions go into the shared disposables container, which the constructor also hands to
 * the change handler and the alarm manager, and onCleared tears all of them down.
 */
package app.activity.update;

import android.content.Context;

import com.google.gson.Gson;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import androidx.lifecycle.MutableLiveData;
import app.callback.IndexedCallback;
import app.presenter.ObserverSubscriber;
import app.presenter.SingleSubscriber;
import app.presenter.TablePresenter;
import app.time.TimeUtils;
import app.ui.DisposableViewModel;
import app.util.Clock;
import app.log.viewmodel.LogViewModel;
import log.LogEntry;
import model.activity.TableActivity;
import timer2.TableActivityEdit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCorrectionViewModel extends DisposableViewModel {

    public ActivityCorrectionViewModel() {
        super();
        new MutableLiveData<>();
        // The change handler and the alarm manager receive this model's own disposables container,
        // so anything they register there is disposed together with this model's subscriptions in
        // onCleared.
        correctionPresenter = new ActivityChangeHandler(disposables);
        updateHelper = new ActivityAlarmManager(disposables);
    }

    @Override
    public final void onCleared() {
        // Disposes every collaborator this model owns before the base class clears itself: the
        // table presenter, the log model and its repository, then the sub-models held by the
        // change handler and by the alarm manager.
        TablePresenter repository = this.repository;
        repository.disposables.dispose();
        disposables.dispose();
        LogViewModel logViewModel = this.logViewModel;
        logViewModel.disposables.dispose();
        logViewModel.repository.disposables.dispose();

        ActivityChangeHandler handler = this.correctionPresenter;
        handler.alarmViewModel.onCleared();
        handler.tableDetailViewModel.clearTasks();
        handler.timerViewModel.dispose2();
        LogViewModel handlerLog = handler.logViewModel;
        handlerLog.disposables.dispose();
        handlerLog.repository.disposables.dispose();

        ActivityAlarmManager alarmManager = this.updateHelper;
        alarmManager.detailTable.onCleared();
        alarmManager.tableManager.clearTasks();
        alarmManager.alarmRepository.dispose2();

        super.onCleared();
    }

    public final void deleteActivity(TableActivity tableActivity, IndexedCallback<String> listener) {
        Intrinsics.checkNotNullParameter(tableActivity, "tableActivity");
        // json stays null if Gson throws, and the log detail then falls back to an empty string,
        // so a serialization failure does not stop the deletion.
        String json = null;

        try {
            json = new Gson().toJson(tableActivity, TableActivity.class);
        } catch (Exception ignored) {
        }

        String detail = json == null ? "" : json;
        Calendar calendar = Clock.now();
        // The log entry holds the deleted activity as JSON and the current clock time; it is
        // written before anything is removed and is deleted again only when the relay is called.
        LogEntry logEntry = new LogEntry("NAME_CORRECTION_DELETE_ACTIVITY", 1, 2, 1, 1, detail, (String) null, calendar.getTimeInMillis(), 1282);
        // Once the log entry is stored, delete the activity and its alarms
        IndexedCallback<Long> callback = new IndexedCallback<Long>() {
            @Override
            public final void onItemAt(int i, Long result) {
                // The insert callback's result is the new log id and must not be null, since it is
                // unboxed here; the id goes to the relay so that the same entry is removed at the
                // end.
                long logId = ((Number) result).longValue();
                TableActivity activity = tableActivity;
                long id = activity.id;

                TimeUtils timeUtils = new TimeUtils();
                ActivityCorrectionViewModel viewModel = ActivityCorrectionViewModel.this;
                TablePresenter repository = viewModel.repository;
                Scheduler io = Schedulers.io();
                // The TA row is deleted by id on the io scheduler in a separate stream; its
                // outcome goes to ObserverSubscriber and does not gate the alarm cleanup below.
                repository.dao.deleteActivity(id).subscribeOn(io).observeOn(io).subscribe(new ObserverSubscriber(repository, timeUtils));

                // The code and text that the alarm cleanup finally reports reach the caller's
                // listener only after the relay has deleted this log entry.
                NameCorrectionRelayListener relay = new NameCorrectionRelayListener(viewModel, logId, listener);
                ActivityAlarmManager alarmManager = viewModel.updateHelper;
                long numberActivity = activity.numberActivity;
                // The activity's main alarms (TMA rows) are found by its number; each one's alarms
                // are cancelled and its rows deleted before the other tables are cleared.
                alarmManager.detailTable.repository.mainAlarmRepository.dao.findDetails(numberActivity)
                        .subscribeOn(io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MainAlarmIdsObserver(alarmManager, activity, relay));
            }
        };
        // Everything above runs only after insertLog calls back, so if the log insert never
        // reports, the activity is left untouched.
        logViewModel.insertLog(logEntry, callback);
    }

    /**
     * Reports the next sequence number: the largest TA id plus one with state 1, or 1 with state -1
     * when the table is empty or the query fails.
     */
    public final void nextSequence(IndexedCallback<Long> listener) {
        repository.dao.getMaxId().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        long count = ((Number) result).longValue();
                        Long code;
                        int state;
                        // For example, a max id of 41 reports code 42 with state 1, while a max of
                        // 0 or below reports 1 with state -1, the same as a failed query.
                        if (count > 0L) {
                            code = count + 1L;
                            state = 1;
                        } else {
                            code = 1L;
                            state = -1;
                        }
                        listener.onItemAt(state, code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Long code = 1L;
                        listener.onItemAt(-1, code);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                        // Registering the subscription lets onCleared cancel a query that is still
                        // running when the screen goes away.
                        ActivityCorrectionViewModel.this.disposables.add(d);
                    }
                });
    }

    public final void loadActivities(int i, IndexedCallback<List<TableActivity>> listener) {
        repository.dao.getActivitiesByStudyType(i).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                ActivityCorrectionViewModel.this.disposables.add(d);
            }

            @Override
            public void onSuccess(Object result) {
                List tableActivities = (List) result;
                Intrinsics.checkNotNullParameter(tableActivities, "tableActivities");
                // Code 1 carries the rows for study type i; on error the listener gets -1 and
                // null, so callers must check the code before using the list.
                listener.onItemAt(1, tableActivities);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                listener.onItemAt(-1, null);
            }
        });
    }

    public final void checkNameAvailability(boolean isUpdate, TableActivity past, TableActivity newActivity, IndexedCallback<String> listener) {
        Intrinsics.checkNotNullParameter(newActivity, "tableActivityNew");
        String newName = newActivity.nameActivity;
        Intrinsics.checkNotNull(newName);
        repository.dao.getActivityByName(newName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                ActivityCorrectionViewModel.this.disposables.add(d);
            }

            // A row with this name already exists
            @Override
            public void onSuccess(Object result) {
                TableActivity tableActivity = (TableActivity) result;
                Intrinsics.checkNotNullParameter(tableActivity, "tableActivity");

                IndexedCallback<String> callback = listener;
                String foundName;
                StringBuilder builder;
                String availableText;
                Context context;
                // For an update whose name is unchanged, the found row does not count as a clash
                // and the update goes ahead. A null past gives a null name, which cannot equal the
                // new name because checkNotNull already rejected a null new name, so that case
                // reports a clash.
                if (isUpdate) {
                    TableActivity pastActivity = past;
                    String pastName = pastActivity != null ? pastActivity.nameActivity : null;
                    TableActivity updated = newActivity;
                    if (Intrinsics.areEqual(pastName, updated.nameActivity)) {
                        ActivityCorrectionViewModel.this.updateActivity(pastActivity, updated, callback);
                        return;
                    }

                    foundName = tableActivity.nameActivity;
                    context = BaseApplication.instance;
                    availableText = androidx.fragment.app.q_2.c(R.string.available);

                    builder = new StringBuilder();
                } else {
                    foundName = tableActivity.nameActivity;
                    context = BaseApplication.instance;
                    availableText = androidx.fragment.app.q_2.c(R.string.available);

                    builder = new StringBuilder();
                }

                // Any other match reports code -2 with the found name, a space and the available
                // text, and nothing is written.
                callback.onItemAt(-2, builder.append(foundName).append(" ").append(availableText).toString());
            }

            // No row with this name: update or insert
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                IndexedCallback<String> callback = listener;
                TableActivity activity = newActivity;
                ActivityCorrectionViewModel viewModel = ActivityCorrectionViewModel.this;
                // Reaching onError is taken to mean the name is free. An update goes to
                // updateActivity; a new activity is inserted on io, and AddResultListener then
                // reports code 1 with the added text.
                if (isUpdate) {
                    viewModel.updateActivity(past, activity, callback);
                } else {
                    AddResultListener addListener = new AddResultListener(callback);
                    TablePresenter presenter = viewModel.repository;
                    Intrinsics.checkNotNullParameter(activity, "tableActivity");
                    Scheduler io = Schedulers.io();
                    presenter.dao.insertActivity(activity).subscribeOn(io).observeOn(io).subscribe(new SingleSubscriber(presenter, addListener));
                }
            }
        });
    }

    /**
     * past must be non-null; checkNotNull throws before the log entry is built.
     */
    public final void updateActivity(TableActivity past, TableActivity updated, IndexedCallback<String> listener) {
        Intrinsics.checkNotNull(past);
        TableActivityEdit edit = new TableActivityEdit(past, updated);
        String json = null;

        try {
            // As in deleteActivity, a Gson failure leaves json null and the log detail empty
            // rather than aborting the update.
            json = new Gson().toJson(edit, TableActivityEdit.class);
        } catch (Exception ignored) {
        }

        String detail = json == null ? "" : json;
        long timeInMillis = Clock.now().getTimeInMillis();
        LogEntry logEntry = new LogEntry("NAME_CORRECTION_UPDATE_ACTIVITY", 1, 1, 1, 1, detail, (String) null, timeInMillis, 1282);
        IndexedCallback<Long> callback = new IndexedCallback<Long>() {
            @Override
            public void onItemAt(int i, Long result) {
                long logId = ((Number) result).longValue();
                NoOpSetListener noOpListener = new NoOpSetListener();
                ActivityCorrectionViewModel viewModel = ActivityCorrectionViewModel.this;
                TablePresenter repository = viewModel.repository;
                TableActivity activity = updated;
                // loadTable is given a listener that ignores its result, so this write is not
                // awaited and its outcome never reaches the caller.
                repository.loadTable(activity, noOpListener);

                UpdateActivityRelayListener relay = new UpdateActivityRelayListener(viewModel, logId, listener);
                // The handler receives the new activity before the past one; its final code and
                // text pass through the relay, which deletes this log entry first.
                viewModel.correctionPresenter.applyChange(activity, past, relay);
            }
        };

        this.logViewModel.insertLog(logEntry, callback);
    }

    public final LogViewModel logViewModel = new LogViewModel();
    public final TablePresenter repository = new TablePresenter();
    public final ActivityChangeHandler correctionPresenter;
    public final ActivityAlarmManager updateHelper;
}
