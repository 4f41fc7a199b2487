/*
 * Runs the on-screen stopwatch for a saved main timer and keeps its running, paused and finished
 * phases in step with storage and TimerTaskService. A single-thread scheduler ticks every 100 ms,
 * adds to elapsedTime and posts the formatted text to the main handler. updateElapsed re-derives
 * elapsed time from the stored start time plus baseTime. Starting and resuming insert a start
 * record through saveRecord, pausing persists the counters, and checkConflicts gates a start on a
 * count query for the timer's daily time. On finishing, loadRecordsAndSave turns the stored
 * start/pause records into per-day activity entries and routes them to a direct save or to a
 * dialog.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.alarm2.AlarmViewModel;
import alarmdata.ConflictObserver;
import app.timer.schedule.ScheduleState;
import app.alarm.AlarmSaveCallback;
import app.callback.IndexedCallback;
import app.schedule.conflict.ConflictItemListConverter;
import app.schedule.conflict.TimerConflictForwarder;
import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import databinding.ProcessShowTimerBinding;
import time.DailyTimeInfo;
import app.tabledetail.ActivityEntity;
import app.activity.update.ForwardingListener;
import app.loader.ItemChainLoader;
import app.model2.TableMainTimer;
import timer2.ConflictModel;
import timer2.GetNumberTrueAndFalseTestModel;
import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;
import app.countdown.IndexedObserver;
import model.TimerRecord;
import app.savedialog.SaveDetailDialog;
import app.savedialog.SaveListDialog;
import app.preferences.SettingsKt;
import app.timer.viewmodel.SetTimerShareViewModel;
import app.timer.callbacks.BackPressCallback;
import showtimer.RestoreCallback;
import app.timer.callbacks.SaveConfirmListener;
import app.timer.callbacks.SaveDialogListener;
import app.timer.callbacks.SaveObserver;
import showtimer.StartupCallback;
import app.timer.callbacks.TimerDialogLambda;
import app.timer.callbacks.TimerNotifyLambda;
import app.timer.callbacks.TimerRecordsCallback;
import app.timer.callbacks.TimerRefreshTask;
import app.timer.callbacks.TimerResetTask;
import app.timer.callbacks.TimerSaveLambda;
import app.timer.callbacks.TimerSetupLambda;
import app.timer.callbacks.TimerShowLambda;
import app.timer.callbacks.TimerStartTask;
import app.timer.callbacks.TimerStopLambda;
import app.timer.callbacks.TypeSelectDialogLambda;
import app.startup.StartupChecker;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import app.time.TimeUtils;
import timer.Repository;
import timer.TimerObserver;
import app.ui.ServiceStatusFragment;
import app.util.AppUtils;
import app.util.Clock;
import app.util.DailyAlarmTimes;
import app.viewmodel.TimerViewModel;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.service.TimerTaskService;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.yandex.metrica.YandexMetrica;

import e.v;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

public final class ShowProcessTimerFragment extends ServiceStatusFragment implements ServiceStatusFragment.ServiceActionListener {

    public static final int DEFAULT_CODE = 0x0;
    public static final int DEFAULT_VALUE = 0x0;

    /**
     * Set from the isSplash argument, then overwritten with shareViewModel.fromSplash; when true,
     * finishActivity also builds a MainApp intent.
     */
    public boolean fromSplash;

    /**
     * Milliseconds shown on the stopwatch, written by both the ticker thread and the main thread,
     * hence volatile. Held as an int, so its range ends near 24.8 days.
     */
    public volatile int elapsedTime;

    /**
     * Milliseconds accumulated before the current run. updateElapsed adds the wall-clock time
     * since the stored start on top of it, and saveTimerModel persists it as totalTimeCounter.
     */
    public volatile int baseTime;

    /**
     * Reused buffer that the ticker clears and refills with the formatted elapsed time on each
     * tick.
     */
    public volatile StringBuilder timeBuilder = new StringBuilder();

    /**
     * Milliseconds of ticking counted by this instance; it is never reset and only triggers a
     * resync at every multiple of 2000.
     */
    public volatile int tickCount;

    /**
     * Phase as this code sets it: 0 when opened in mode 1, 1 while ticking, 2 after pauseTimer, 3
     * when finishing with nothing to save. finishActivity clears timer preferences only for 3.
     */
    public int state;

    /**
     * Gates the ticker's posts to the UI; it is set true before the scheduler is shut down, so no
     * stale time is shown.
     */
    public boolean stopped = true;

    /**
     * Can be null. Methods that need it either return early or call finishActivity.
     */
    public volatile TableMainTimer mainTimer;

    public SetTimerShareViewModel shareViewModel;

    public TimerViewModel timerViewModel;

    public TableDetailSaveViewModel saveViewModel;

    public StartupChecker startupChecker;

    public AlarmViewModel alarmsViewModel;

    public ProcessShowTimerBinding binding;

    /**
     * Drives Ticker and is non-null only from startTicker until pauseTimer or view teardown;
     * startTicker checks it so that a second ticker is never created.
     */
    public ScheduledExecutorService scheduler;

    /**
     * The isSplash boolean is read only when g is non-null; otherwise fromSplash keeps its false
     * default.
     */
    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);

        if (g != null) {
            this.fromSplash = N().getBoolean("isSplash");
        }
    }

    /**
     * Sets up the view models, back handling, the starting path and the throttled button streams
     * once the view exists. Mode 1 shows the timer already held by shareViewModel; any other mode
     * hands off to StartupChecker.
     */
    @Override
    public final void H(View view, Bundle bundle) {
        super.H(view, bundle);

        // shareViewModel and timerViewModel use the object M() returns as their store owner, while
        // the save and alarm view models use this fragment, so only the latter two are scoped to
        // this fragment.
        shareViewModel = new ViewModelProvider((FragmentActivity) M()).get(SetTimerShareViewModel.class);

        timerViewModel = new ViewModelProvider((FragmentActivity) M()).get(TimerViewModel.class);

        saveViewModel = new ViewModelProvider(this).get(TableDetailSaveViewModel.class);

        // Built after timerViewModel because it takes it as input.
        startupChecker = new StartupChecker(timerViewModel, O());

        alarmsViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);

        // A splash launch forces mode 2 in the shared view model, so the mode 1 branch below is
        // skipped.
        if (fromSplash) {
            shareViewModel.mode = 2;
            shareViewModel.fromSplash = fromSplash;
        }

        if (binding != null) {
            // When isLanguageApplication is false, the close button is mirrored by a 180 degree
            // turn about the Y axis.
            if (!SettingsKt.isLanguageApplication(BaseApplication.AppContextHolder.currentContext())) {
                binding.btnClose2.setRotationY(180.0f);
            }
        }

        // Registers this fragment as the ServiceActionListener; its three callbacks below take no
        // action.
        listener = this;

        BackPressCallback backPressCallback = new BackPressCallback(this);

        M().getOnBackPressedDispatcher().addCallback(m(), backPressCallback);

        // Read back after the splash block, so the value held by shareViewModel wins over the
        // argument.
        fromSplash = shareViewModel.fromSplash;

        // Mode 1 means the timer is already loaded in shareViewModel. The phase resets to 0, a
        // refresh task and a start task are posted, and both labels are filled;
        // updateStopwatchLabel calls finishActivity if the timer is null.
        if (shareViewModel.mode == 1) {
            mainTimer = shareViewModel.mainTimer;

            state = 0;

            BaseApplication.mainHandler.post(new TimerRefreshTask(this, 0));

            scheduleStartTask();

            updateTypeLabel();
            updateStopwatchLabel(mainTimer);
        } else {
            // Other modes let StartupChecker decide, and StartupCallback gets this fragment so the
            // flow can continue from there.
            startupChecker.checkStartup(new StartupCallback(this));
        }

        if (binding != null) {

            // Each button's click stream keeps the first event in every 500 ms window and drops
            // the rest, so a quick double tap runs the handler once. Each subscription is added to
            // viewDisposables.
            io.reactivex.rxjava3.core.Observable<kotlin.Unit> observable = new r7.a_2(binding.btnStart).throttleFirst(500, TimeUnit.MILLISECONDS);

            TimerStopLambda action = new TimerStopLambda(this);

            io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new LambdaDispatchConsumer(16, action));

            viewDisposables.a(disposable);

            io.reactivex.rxjava3.core.Observable<kotlin.Unit> observable2 = new r7.a_2(binding.btnStop).throttleFirst(500, TimeUnit.MILLISECONDS);

            TimerSetupLambda action2 = new TimerSetupLambda(this);

            io.reactivex.rxjava3.disposables.Disposable disposable2 = observable2.subscribe(new ForwardingConsumer(13, action2));

            viewDisposables.a(disposable2);

            io.reactivex.rxjava3.core.Observable<kotlin.Unit> observable3 = new r7.a_2(binding.btnContinue).throttleFirst(500, TimeUnit.MILLISECONDS);

            TimerShowLambda action3 = new TimerShowLambda(this);

            io.reactivex.rxjava3.disposables.Disposable disposable3 = observable3.subscribe(new IndexedObserver(16, action3));

            viewDisposables.a(disposable3);

            io.reactivex.rxjava3.core.Observable<kotlin.Unit> observable4 = new r7.a_2(binding.btnReset).throttleFirst(500, TimeUnit.MILLISECONDS);

            TimerSaveLambda action4 = new TimerSaveLambda(this);

            io.reactivex.rxjava3.disposables.Disposable disposable4 = observable4.subscribe(new IndexedConsumer(15, action4));

            viewDisposables.a(disposable4);

            io.reactivex.rxjava3.core.Observable<kotlin.Unit> observable5 = new r7.a_2(binding.btnClose2).throttleFirst(500, TimeUnit.MILLISECONDS);

            TimerNotifyLambda action5 = new TimerNotifyLambda(this);

            io.reactivex.rxjava3.disposables.Disposable disposable5 = observable5.subscribe(new FunctionWrapper(17, action5));

            viewDisposables.a(disposable5);

            io.reactivex.rxjava3.core.Observable<kotlin.Unit> observable6 = new r7.a_2(binding.btnRegister).throttleFirst(500, TimeUnit.MILLISECONDS);
            TimerDialogLambda action6 = new TimerDialogLambda(this);

            io.reactivex.rxjava3.disposables.Disposable disposable6 = observable6.subscribe(new LambdaDispatchConsumer(17, action6));
            viewDisposables.a(disposable6);

            io.reactivex.rxjava3.core.Observable<kotlin.Unit> observable7 = new r7.a_2(binding.changeTypeStudy).throttleFirst(500, TimeUnit.MILLISECONDS);

            // Unlike the other handlers, the study-type selector also receives the binding.
            TypeSelectDialogLambda action7 = new TypeSelectDialogLambda(this, binding);

            io.reactivex.rxjava3.disposables.Disposable disposable7 = observable7.subscribe(new ForwardingConsumer(14, action7));

            viewDisposables.a(disposable7);
        }
    }

    /**
     * Pauses a running timer: it stops ticking, freezes elapsed time into baseTime, tells
     * TimerTaskService to pause, persists the counters and posts a reset task. A call while
     * already paused (state 2) does nothing.
     */
    public static final void pauseTimer(ShowProcessTimerFragment showProcessTimerFragment) {
        if (showProcessTimerFragment.state == 2) {
            return;
        }

        // Set before the shutdown so that a tick already in progress does not post a stale time.
        showProcessTimerFragment.stopped = true;

        if (showProcessTimerFragment.scheduler != null) {
            ScheduledExecutorService scheduledExecutorService = showProcessTimerFragment.scheduler;

            if (scheduledExecutorService != null) {
                // shutdown lets a running tick finish but cancels further periodic runs. The field
                // is cleared so that startTicker creates a new scheduler next time.
                scheduledExecutorService.shutdown();
            }

            showProcessTimerFragment.scheduler = null;
        }

        // Both are set before saveTimerModel below, so the stored serviceStatus is 2 and
        // totalTimeCounter is the paused total. Example: paused at 95,300 ms, baseTime becomes
        // 95,300 and a later fresh start counts on from there.
        showProcessTimerFragment.state = 2;
        showProcessTimerFragment.baseTime = showProcessTimerFragment.elapsedTime;

        Context O = showProcessTimerFragment.O();

        // Any failure to reach the service is swallowed, so the pause still completes locally.
        try {
            Intent intent = new Intent(O, TimerTaskService.class);
            intent.setAction("PAUSE_FOREGROUND_ACTION");
            O.startService(intent);
        } catch (Exception e) {
        }

        TableMainTimer tableMainTimer = showProcessTimerFragment.mainTimer;

        if (tableMainTimer != null) {
            TimerViewModel timerViewModel = showProcessTimerFragment.timerViewModel;

            // RestoreCallback receives the start/pause timer loaded for this timerId.
            timerViewModel.loadStartPauseTimer(
                    tableMainTimer.timerId,
                    new RestoreCallback(showProcessTimerFragment));
        }

        showProcessTimerFragment.saveTimerModel(false);

        // Posted right after saveTimerModel is called, not after its save reports back.
        BaseApplication.mainHandler.post(new TimerResetTask(showProcessTimerFragment, 0));
    }

    /**
     * Copies the test statistics, when given, into the first entity only, then starts
     * ItemChainLoader at index 0, which reports through SaveObserver to indexedCallback. With
     * non-null statistics the list must not be empty, since get(0) would throw.
     */
    public static final void saveRecords(ShowProcessTimerFragment showProcessTimerFragment, TableDetailSaveViewModel tableDetailSaveViewModel, ArrayList<ActivityEntity> arrayList, GetNumberTrueAndFalseTestModel getNumberTrueAndFalseTestModel, IndexedCallback<String> indexedCallback) {
        ItemChainLoader itemChainLoader = new ItemChainLoader();
        SaveObserver saveObserver = new SaveObserver(tableDetailSaveViewModel, indexedCallback);

        if (getNumberTrueAndFalseTestModel != null) {
            arrayList.get(0).numberSolvedTest = getNumberTrueAndFalseTestModel.numberSolvedTest;
            arrayList.get(0).numberSolvedTestFalse = getNumberTrueAndFalseTestModel.numberSolvedTestFalse;
            arrayList.get(0).isRegisterTest = getNumberTrueAndFalseTestModel.isRegisterTest;
            arrayList.get(0).isTypeTest = getNumberTrueAndFalseTestModel.isTypeTest;
        }

        itemChainLoader.loadItem(0, arrayList, tableDetailSaveViewModel, saveObserver);
    }

    /**
     * Starts a timer once the conflict check has passed. It refreshes the shared view model, then
     * requires a timer whose activity name is not the empty string, whose activityNumber is
     * non-zero and whose dailyTimeMillis is non-zero; if any check fails it calls finishActivity.
     */
    public static final void handleStart(ShowProcessTimerFragment showProcessTimerFragment) {
        showProcessTimerFragment.shareViewModel.refreshMainTimer();
        showProcessTimerFragment.shareViewModel.refreshState();

        if (showProcessTimerFragment.mainTimer != null) {
            TableMainTimer tableMainTimer = showProcessTimerFragment.mainTimer;
            // A null activityName passes, because only an exact empty string fails this test.
            if (!"".equals(tableMainTimer != null ? tableMainTimer.activityName : null)) {
                TableMainTimer tableMainTimer2 = showProcessTimerFragment.mainTimer;
                // Each nested check reads the volatile mainTimer again; a null read at that point
                // counts as passing.
                if ((tableMainTimer2 != null && tableMainTimer2.activityNumber == 0) ? false : true) {
                    TableMainTimer tableMainTimer3 = showProcessTimerFragment.mainTimer;
                    if ((tableMainTimer3 != null && tableMainTimer3.dailyTimeMillis == 0) ? false : true) {
                        // First start of a mode 1 timer: an analytics event is reported, prompted
                        // is set so this shared view model skips the branch next time, and
                        // TimerStartTask runs on the background executor instead of the local
                        // start.
                        if (showProcessTimerFragment.shareViewModel.mode == 1 && !showProcessTimerFragment.shareViewModel.prompted) {
                            BaseApplication.AppContextHolder.currentContext();

                            try {
                                // Reporting failures are ignored so that the start continues.
                                YandexMetrica.reportEvent("event_set_program_with_timer");
                            } catch (Throwable e) {
                            }

                            showProcessTimerFragment.shareViewModel.prompted = true;

                            BaseApplication.backgroundExecutor.execute(new TimerStartTask(showProcessTimerFragment, 1));
                        } else {
                            // Otherwise the start is done here: a start record is inserted, the
                            // phase becomes 1 and ticking begins with baseTime taken from the
                            // current elapsedTime.
                            showProcessTimerFragment.saveRecord();

                            showProcessTimerFragment.state = 1;
                            showProcessTimerFragment.startTicker(true);
                            showProcessTimerFragment.postRefresh();
                        }

                        return;
                    }
                }
            }
        }

        showProcessTimerFragment.finishActivity();
    }

    /**
     * Resumes from a pause and does nothing if already running (state 1). Otherwise it tells
     * TimerTaskService to continue, inserts a new start record and restarts ticking from the
     * paused elapsedTime.
     */
    public static final void resumeTimer(ShowProcessTimerFragment showProcessTimerFragment) {
        if (showProcessTimerFragment.state == 1) {
            return;
        }

        showProcessTimerFragment.state = 1;

        Context O = showProcessTimerFragment.O();

        try {
            Intent intent = new Intent(O, TimerTaskService.class);
            intent.setAction("CONTINUE_FOREGROUND_ACTION");
            O.startService(intent);
        } catch (Exception e) {
        }

        showProcessTimerFragment.saveRecord();

        showProcessTimerFragment.startTicker(true);
        showProcessTimerFragment.postRefresh();
    }

    /**
     * Looks for conflicts with the current timer's daily time before a start or resume.
     * resumedAfterDialog skips the view-model refresh and becomes ConflictCheckCallback's restart
     * flag, which picks resumeTimer over handleStart.
     */
    public final void checkConflicts(boolean resumedAfterDialog) {
        if (mainTimer == null) {
            return;
        }

        if (!resumedAfterDialog) {
            shareViewModel.refreshMainTimer();
            shareViewModel.refreshState();
        }

        O();

        AlarmViewModel alarmsViewModel = this.alarmsViewModel;

        TableMainTimer mainTimer = this.mainTimer;
        if (mainTimer != null) {
            // The callback is wrapped by TimerConflictForwarder, then by ConflictItemListConverter
            // with a fresh empty list, then by ForwardingListener; ConflictObserver feeds the
            // query result into that chain.
            ShowProcessTimerFragment$ConflictCheckCallback conflictCheckCallback =
                    new ShowProcessTimerFragment$ConflictCheckCallback(mainTimer, this, resumedAfterDialog);

            TimerConflictForwarder timerConflictForwarder = new TimerConflictForwarder(conflictCheckCallback);

            ArrayList<ConflictModel> arrayList = new ArrayList<>();

            ConflictItemListConverter conflictItemListConverter = new ConflictItemListConverter(timerConflictForwarder, arrayList);

            ForwardingListener forwardingListener = new ForwardingListener(conflictItemListConverter);

            ScheduleState conflictRepository = alarmsViewModel.conflictRepository;

            long dailyTimeMillis = mainTimer.dailyTimeMillis;

            // The count query uses dailyTimeMillis from the timer captured in the local above, not
            // a later value of the field.
            conflictRepository.repository.mainAlarmRepository.dao.findCount(dailyTimeMillis)
                    .e(we.a_2.b)
                    .c(be.a_2.a())
                    .a(new ConflictObserver(conflictRepository, mainTimer, forwardingListener));
        }
    }

    /**
     * Posts TimerStartTask with argument 0 on the main handler; handleStart's first-start branch
     * uses argument 1 on the background executor instead.
     */
    public final void scheduleStartTask() {
        BaseApplication.mainHandler.post(new TimerStartTask(this, 0));
    }

    /**
     * Inserts a new start/pause record for the current timer, with its parent id set and its start
     * and registration times set to now. loadRecordsAndSave later skips any record whose start or
     * pause time is still 0.
     */
    public final void saveRecord() {
        TableMainTimer mainTimer = this.mainTimer;

        if (mainTimer == null) {
            return;
        }

        TimerRecord timerRecord = new TimerRecord(
                0L,
                0L,
                0L,
                false,
                0,
                0L,
                "",
                0L,
                "",
                0.0f,
                false,
                0L
        );

        timerRecord.idParent = mainTimer.timerId;
        // Clock.now() is read twice, so startTimeLong and timeRegister can differ slightly.
        timerRecord.startTimeLong = Clock.now().getTimeInMillis();
        timerRecord.timeRegister = Clock.now().getTimeInMillis();

        ShowProcessTimerFragment$EmptyStringCallback emptyStringCallback = new ShowProcessTimerFragment$EmptyStringCallback();

        Repository repository = timerViewModel.startPauseRepository;

        zd.b_2 insertCompletable = repository.dao.insertEntry(timerRecord);

        io.reactivex.rxjava3.core.Scheduler ioScheduler = we.a_2.b;

        // The insert result reaches EmptyStringCallback through TimerObserver, so nothing waits on
        // the insert.
        insertCompletable.e(ioScheduler).c(ioScheduler).a(new TimerObserver(repository, emptyStringCallback));
    }

    /**
     * Posts a UI refresh task built with this fragment; resume and the direct start path call it
     * after startTicker.
     */
    public final void postRefresh() {
        BaseApplication.mainHandler.post(new t1_2(10, this));
    }

    /**
     * Persists the stored start time, the phase and baseTime into mainTimer and saves it. Because
     * totalTimeCounter holds baseTime rather than elapsedTime, the current run of a running timer
     * is recovered later from startTimeTimer, as startTicker(false) does. With update true,
     * finishActivity runs only once the save reports back.
     */
    public final void saveTimerModel(boolean update) {
        TableMainTimer mainTimer = this.mainTimer;
        if (mainTimer == null) {
            return;
        }

        mainTimer.startTimeTimer = TimeUtils.getStartTime(O());
        mainTimer.serviceStatus = state;
        mainTimer.totalTimeCounter = baseTime;

        TimerViewModel timerViewModel = this.timerViewModel;

        IndexedCallback<String> indexedCallback = new IndexedCallback<String>() {
            @Override
            public final void onItemAt(int index, String item) {
                String result = (String) item;

                if (update) {
                    finishActivity();
                }
            }
        };

        timerViewModel.saveMainTimer(mainTimer, indexedCallback);
    }

    /**
     * Starts the 100 ms ticker. A fresh start stores now as the start time and folds elapsedTime
     * into baseTime; otherwise the start time and the total come back from mainTimer and
     * elapsedTime is recomputed. Example: a stored start of 10:00:00.000 with totalTimeCounter
     * 60,000, read at 10:00:05.000, gives elapsedTime 65,000.
     */
    public final void startTicker(boolean isFreshStart) {
        if (isFreshStart) {
            TimeUtils.saveStartTime(BaseApplication.AppContextHolder.currentContext(), Clock.now().getTimeInMillis());
            baseTime = elapsedTime;
        } else {
            TableMainTimer mainTimer = this.mainTimer;
            if (mainTimer != null) {
                TimeUtils.saveStartTime(BaseApplication.AppContextHolder.currentContext(), mainTimer.startTimeTimer);

                baseTime = mainTimer.totalTimeCounter;

                updateElapsed();
            }
        }

        // If a scheduler already exists, a ticker is running and only the time base above changes.
        // Otherwise the phase becomes 1, is persisted, and ticking starts at a fixed 100 ms rate
        // with no initial delay.
        if (scheduler == null) {
            stopped = false;
            state = 1;

            saveTimerModel(false);

            ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
            scheduler = scheduledExecutorService;

            if (scheduledExecutorService != null) {
                // Ticker is a TimerTask, so it runs here as a plain Runnable on the executor.
                scheduledExecutorService.scheduleAtFixedRate(new ShowProcessTimerFragment.Ticker(), 0L, 100L, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Runs on the scheduler thread every 100 ms. It adds 100 to tickCount and elapsedTime,
     * reformats the time into timeBuilder and posts it to the main handler while not stopped.
     */
    public final class Ticker extends java.util.TimerTask {
        @Override
        public final void run() {
            tickCount += 100;

            // The shared buffer is emptied before DailyAlarmTimes.formatTime writes the new text
            // into it.
            timeBuilder.delete(0, timeBuilder.length());
            elapsedTime += 100;

            int time = elapsedTime;

            StringBuilder stringBuilder = timeBuilder;

            DailyAlarmTimes.formatTime(time, stringBuilder);

            timeBuilder = stringBuilder;

            // Re-sync with the stored start time every two seconds
            if (tickCount % 2000 == 0) {
                // Example: the 20th tick brings tickCount to 2000, so the running sum of 100 ms
                // steps is replaced by the value computed from the stored start time.
                updateElapsed();
            }

            StringBuilder stringBuilder2 = timeBuilder;

            // Exceptions are swallowed because one escaping run() would stop all later fixed-rate
            // runs.
            try {
                if (!stopped) {
                    BaseApplication.mainHandler.post(new v(ShowProcessTimerFragment.this, 10, stringBuilder2));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Recomputes elapsedTime as now minus the stored start time plus baseTime, or just baseTime
     * when the stored start is 0. Example: start 09:00:00.000, now 09:01:30.500 and baseTime
     * 10,000 give 100,500; the long sum is cast to int.
     */
    public final void updateElapsed() {
        elapsedTime = (int) ((TimeUtils.getStartTime(BaseApplication.AppContextHolder.currentContext()) != 0L ?
                Clock.now().getTimeInMillis() - TimeUtils.getStartTime(BaseApplication.AppContextHolder.currentContext()) : 0L) + baseTime);
    }

    /**
     * Zeroes the stopwatch for the current timer and stores study as testFlag. It clears timer
     * preferences and the notification, loads the start/pause records for TimerRecordsCallback,
     * sets a new start time of now and zero counters, then pushes the timer through shareViewModel
     * and saves it, posting TimerRefreshTask with argument 1 once the save reports back.
     */
    public final void resetTimer(int study) {
        if (mainTimer == null) {
            return;
        }

        DailyAlarmTimes.clearTimerPreferences(BaseApplication.AppContextHolder.currentContext());
        DailyAlarmTimes.clearTimerNotification(BaseApplication.AppContextHolder.currentContext());

        TableMainTimer mainTimer = this.mainTimer;
        if (mainTimer != null) {
            timerViewModel.loadStartPauseList(mainTimer.timerId, (IndexedCallback) new TimerRecordsCallback(this));
        }

        // Saved before startTimeTimer is read back from storage below, so the two agree.
        TimeUtils.saveStartTime(BaseApplication.AppContextHolder.currentContext(), Clock.now().getTimeInMillis());

        timeBuilder.delete(0, timeBuilder.length());

        elapsedTime = 0;
        baseTime = 0;

        TableMainTimer mainTimer2 = this.mainTimer;
        if (mainTimer2 != null) {
            mainTimer2.startTimeTimer = TimeUtils.getStartTime(O());
        }

        TableMainTimer mainTimer3 = this.mainTimer;
        if (mainTimer3 != null) {
            mainTimer3.serviceStatus = 0;
        }

        TableMainTimer mainTimer4 = this.mainTimer;
        if (mainTimer4 != null) {
            mainTimer4.stepTimeCounter = 0;
        }

        TableMainTimer mainTimer5 = this.mainTimer;
        if (mainTimer5 != null) {
            // baseTime was just zeroed, so totalTimeCounter is reset as well.
            mainTimer5.totalTimeCounter = baseTime;
        }

        TableMainTimer mainTimer6 = this.mainTimer;
        if (mainTimer6 != null) {
            mainTimer6.testFlag = study;
        }

        SetTimerShareViewModel shareViewModel = this.shareViewModel;

        TableMainTimer mainTimer7 = this.mainTimer;

        shareViewModel.mainTimer = mainTimer7;

        this.shareViewModel.refreshMainTimer();
        this.shareViewModel.refreshState();

        // mainTimer is taken back from shareViewModel after the refresh calls, and serviceStatus
        // is zeroed on that object before it is saved.
        TableMainTimer sharedTimer = this.shareViewModel.mainTimer;
        sharedTimer.serviceStatus = 0;
        this.mainTimer = sharedTimer;

        TableMainTimer mainTimer8 = this.mainTimer;

        if (mainTimer8 != null) {
            TimerViewModel tvm = this.timerViewModel;

            IndexedCallback<String> cb = new IndexedCallback<String>() {
                @Override
                public final void onItemAt(int index, String item) {
                    String result = (String) item;

                    BaseApplication.mainHandler.post(new TimerRefreshTask(ShowProcessTimerFragment.this, 1));
                }
            };

            tvm.saveMainTimer(mainTimer8, cb);
        }
    }

    /**
     * Sets the activity name in every branch. In study mode it shows typeStudyActivity as the
     * type_study label, two spaces, then test when testFlag is 1 and descriptive otherwise;
     * outside study mode it hides that view. Example: labels Type and Test give "Type:  Test".
     * Each binding read is null-checked, so nothing is touched after teardown.
     */
    @SuppressLint("SetTextI18n")
    public final void updateTypeLabel() {
        TableMainTimer mainTimer = this.mainTimer;

        if (mainTimer != null && mainTimer.studyMode == 1) {
            TableMainTimer tableMainTimer2 = this.mainTimer;
            if (tableMainTimer2 != null && tableMainTimer2.testFlag == 1) {
                ProcessShowTimerBinding processShowTimerBinding = binding;

                AutofitTextView autofitTextView = processShowTimerBinding != null ? processShowTimerBinding.nameActive : null;

                if (autofitTextView != null) {
                    TableMainTimer tableMainTimer3 = this.mainTimer;
                    autofitTextView.setText(AlarmSaveCallback.formatName(tableMainTimer3 != null ? tableMainTimer3.activityName : null));
                }

                ProcessShowTimerBinding processShowTimerBinding2 = binding;

                View view = processShowTimerBinding2 != null ? processShowTimerBinding2.typeStudyActivity : null;

                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                ProcessShowTimerBinding processShowTimerBinding3 = binding;

                TextView textView2 = processShowTimerBinding3 != null ? processShowTimerBinding3.typeStudyActivity : null;

                if (textView2 != null) {
                    String string = O().getResources().getString(R.string.type_study);
                    String string2 = O().getResources().getString(R.string.test);

                    StringBuilder sb = new StringBuilder();
                    sb.append(string);
                    sb.append(":  ");
                    sb.append(string2);
                    textView2.setText(sb.toString());
                }
            } else {
                ProcessShowTimerBinding processShowTimerBinding4 = binding;

                AutofitTextView autofitTextView2 = processShowTimerBinding4 != null ? processShowTimerBinding4.nameActive : null;

                if (autofitTextView2 != null) {
                    TableMainTimer tableMainTimer4 = this.mainTimer;
                    autofitTextView2.setText(AlarmSaveCallback.formatName(tableMainTimer4 != null ? tableMainTimer4.activityName : null));
                }

                ProcessShowTimerBinding processShowTimerBinding5 = binding;

                View view3 = processShowTimerBinding5 != null ? processShowTimerBinding5.typeStudyActivity : null;

                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }

                ProcessShowTimerBinding processShowTimerBinding6 = binding;

                TextView textView5 = processShowTimerBinding6 != null ? processShowTimerBinding6.typeStudyActivity : null;

                if (textView5 != null) {
                    String string5 = O().getResources().getString(R.string.type_study);
                    String string6 = O().getResources().getString(R.string.descriptive);

                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(string5);
                    sb2.append(":  ");
                    sb2.append(string6);
                    textView5.setText(sb2.toString());
                }
            }
        } else {
            ProcessShowTimerBinding processShowTimerBinding7 = binding;

            View view5 = processShowTimerBinding7 != null ? processShowTimerBinding7.typeStudyActivity : null;

            if (view5 != null) {
                view5.setVisibility(View.GONE);
            }

            ProcessShowTimerBinding processShowTimerBinding8 = binding;

            AutofitTextView autofitTextView4 = processShowTimerBinding8 != null ? processShowTimerBinding8.nameActive : null;

            if (autofitTextView4 != null) {
                TableMainTimer tableMainTimer7 = this.mainTimer;
                autofitTextView4.setText(AlarmSaveCallback.formatName(tableMainTimer7 != null ? tableMainTimer7.activityName : null));
            }
        }
    }

    /**
     * Sets the title for study or non-study mode, and a non-study timer also gets a start task
     * posted. A null timer ends in finishActivity.
     */
    public final void updateStopwatchLabel(TableMainTimer mainTimer) {
        boolean result;

        if (mainTimer != null) {
            if (mainTimer.studyMode == 1) {
                ProcessShowTimerBinding processShowTimerBinding = binding;

                TextView textView = processShowTimerBinding != null ? processShowTimerBinding.txtTitle : null;

                if (textView != null) {
                    textView.setText(O().getResources().getString(R.string.study_stopwatch));
                }
            } else {
                ProcessShowTimerBinding processShowTimerBinding2 = binding;

                TextView textView2 = processShowTimerBinding2 != null ? processShowTimerBinding2.txtTitle : null;

                if (textView2 != null) {
                    textView2.setText(O().getResources().getString(R.string.non_study_stopwatch));
                }

                scheduleStartTask();
            }

            result = true;
        } else {
            result = false;
        }

        if (!result) {
            finishActivity();
        }
    }

    /**
     * Loads the timer's start/pause records, turns them into activity entries split by calendar
     * day, then routes the entries. No entries give an error callback when saveFlag is set, or
     * otherwise a finished, saved timer; one entry is saved directly with saveFlag or shown in
     * SaveDetailDialog; several go to SaveListDialog.
     */
    public final void loadRecordsAndSave(boolean saveFlag, GetNumberTrueAndFalseTestModel getNumberTrueAndFalseTestModel, IndexedCallback<String> indexedCallback) {
        TableMainTimer timer = this.mainTimer;

        if (timer == null) {
            return;
        }

        IndexedCallback<List<? extends TimerRecord>> indexedCallback2 = new IndexedCallback<List<? extends TimerRecord>>() {
            @Override
            public final void onItemAt(int resultCode, List<? extends TimerRecord> item) {
                List<? extends TimerRecord> list = (List<? extends TimerRecord>) item;

                ArrayList<ActivityEntity> factivityNumberArray;

                // All pending timerViewModel work is cancelled as soon as the list arrives, before
                // the result code is checked.
                ShowProcessTimerFragment.this.timerViewModel.cancelAll();

                // Only result code 1 with a non-null list is processed; anything else returns
                // without calling any callback.
                if (resultCode != 1 || list == null) {
                    return;
                }

                ArrayList<TimerRecord> listPlay = new ArrayList<>();
                for (TimerRecord timerRecord : list) {
                    // Records that are still open (start or pause 0), or whose start is after
                    // their pause, are skipped.
                    if (timerRecord.startTimeLong == 0 || timerRecord.pauseTimeLong == 0 || timerRecord.startTimeLong > timerRecord.pauseTimeLong) {
                        continue;
                    }

                    listPlay.add(timerRecord);
                }
                TimeUtils timeUtils = new TimeUtils();

                if (!listPlay.isEmpty()) {
                    TableMainTimer mainTimer = timer;

                    ArrayList<ActivityEntity> resultList = new ArrayList<>();

                    // startTime marks where the open entry begins, and duration2 holds the
                    // milliseconds counted into it so far.
                    long startTime = 0;

                    long duration2 = 0;
                    for (int index = 0, listSize = listPlay.size(); index < listSize; ++index) {
                        if (index == 0) {
                            startTime = listPlay.get(index).startTimeLong;
                        }

                        // Same-day record: if the next record begins on another day,
                        // createInterval closes this day's entry and returns the new duration and
                        // start; otherwise the record's length is added. Example: 10:00-10:30 and
                        // 14:00-14:45 on one day add 1,800,000 and 2,700,000 into a single entry.
                        if (Clock.isSameDay(listPlay.get(index).startTimeLong, listPlay.get(index).pauseTimeLong)) {
                            if (index + 1 <= cf.g_2.c(listPlay).getLast() && !Clock.isSameDay(listPlay.get(index).pauseTimeLong, listPlay.get(index + 1).startTimeLong)) {
                                kotlin.Pair pair2 = timeUtils.createInterval(index, duration2, startTime, mainTimer, resultList, listPlay);

                                duration2 = ((Number) pair2.getFirst()).longValue();
                                startTime = ((Number) pair2.getSecond()).longValue();
                            } else {
                                duration2 += listPlay.get(index).pauseTimeLong - listPlay.get(index).startTimeLong;
                            }
                        } else {
                            // The record spans midnight: split it into one entry per day
                            long duration7;
                            synchronized (timeUtils) {
                                int startDay = Clock.dayNumber(listPlay.get(index).startTimeLong);

                                int endDay = Clock.dayNumber(listPlay.get(index).pauseTimeLong);

                                // endTimeCalendar is the pause time parsed back from its date
                                // text, and duration7 is the part of the record on its last day,
                                // counted from that day's start.
                                Calendar endTimeCalendar = AppUtils.toCalendar(AppUtils.toDateText(listPlay.get(index).pauseTimeLong));

                                DailyTimeInfo startDailyTime = Clock.startOfDay(AppUtils.toDayDate(endTimeCalendar.getTimeInMillis()));

                                duration7 = endTimeCalendar.getTimeInMillis() - startDailyTime.calendar.getTimeInMillis();

                                // The first day's entry runs from startTime to the end of
                                // startTime's day and includes duration2 from earlier same-day
                                // records. A first-day part under one minute gets 60,000 added.
                                DailyTimeInfo endDailyTime = Clock.endOfDay(AppUtils.toDayDate(startTime));

                                long duration8 = endDailyTime.calendar.getTimeInMillis() - listPlay.get(index).startTimeLong;

                                if (duration8 < 60000L) {
                                    duration8 += 60000L;
                                }

                                timeUtils.addScheduleItem(mainTimer, startTime, endDailyTime.calendar.getTimeInMillis(), duration8 + duration2, resultList);

                                // Each whole day strictly between the start day and the end day
                                // gets its own entry of 86,400,000 ms. Example: 23:30 on day 1 to
                                // 01:15 on day 3 yields about 30 minutes for day 1 and a full day
                                // for day 2, and carries 4,500,000 ms from 00:00 on day 3.
                                if (endDay - startDay > 1) {
                                    while (++startDay < endDay) {
                                        DailyTimeInfo dailyTimes = DailyAlarmTimes.dayFromNumber(startDay);
                                        DailyTimeInfo startTimes = Clock.startOfDay(AppUtils.toDayDate(dailyTimes.calendar.getTimeInMillis()));
                                        DailyTimeInfo endTimes = Clock.endOfDay(AppUtils.toDayDate(dailyTimes.calendar.getTimeInMillis()));

                                        timeUtils.addScheduleItem(mainTimer, startTimes.calendar.getTimeInMillis(), endTimes.calendar.getTimeInMillis(), 86400000L, resultList);
                                    }
                                }

                                startTime = startDailyTime.calendar.getTimeInMillis();
                            }

                            // The end day's part becomes the running duration of a new entry that
                            // starts at that day's midnight.
                            duration2 = duration7;

                            // When the next record starts on another day, the end day's interval
                            // is closed here and a new one begins.
                            if (index + 1 <= cf.g_2.c(listPlay).getLast() && !Clock.isSameDay(listPlay.get(index).pauseTimeLong, listPlay.get(index + 1).startTimeLong)) {
                                timeUtils.addScheduleItem(mainTimer, startTime, listPlay.get(index).pauseTimeLong, duration2, resultList);

                                startTime = listPlay.get(index + 1).startTimeLong;
                                duration2 = 0;
                            }
                        }

                        // The last record always closes the open entry at its pause time.
                        if (index == cf.g_2.c(listPlay).getLast()) {
                            timeUtils.addScheduleItem(mainTimer, startTime, listPlay.get(index).pauseTimeLong, duration2, resultList);
                        }
                    }

                    factivityNumberArray = resultList;
                } else {
                    factivityNumberArray = new ArrayList<>();
                }

                int size = factivityNumberArray.size();
                if (size != 0) {
                    // With several entries the user chooses in SaveListDialog, whose
                    // SaveConfirmListener carries saveFlag, the statistics, the dialog and the
                    // callback.
                    if (size != 1) {
                        ShowProcessTimerFragment fragment = ShowProcessTimerFragment.this;
                        boolean isSave = saveFlag;
                        GetNumberTrueAndFalseTestModel stats = getNumberTrueAndFalseTestModel;
                        IndexedCallback<String> errorCallback = indexedCallback;

                        TableMainTimer dialogTimer = fragment.mainTimer;
                        SaveListDialog dialog = new SaveListDialog(dialogTimer, factivityNumberArray);
                        dialog.saveDialog = new SaveConfirmListener(isSave, fragment, factivityNumberArray, stats, dialog, errorCallback);

                        dialog.c0(fragment.h(), "dialogShowListDetailSaveFragment");
                    } else if (saveFlag) {
                        ShowProcessTimerFragment fragment = ShowProcessTimerFragment.this;
                        GetNumberTrueAndFalseTestModel stats = getNumberTrueAndFalseTestModel;
                        IndexedCallback<String> errorCallback = indexedCallback;

                        TableDetailSaveViewModel saveViewModel = fragment.saveViewModel;
                        saveRecords(fragment, saveViewModel, factivityNumberArray, stats, new SuccessForwarder(errorCallback));
                    } else {
                        // A single entry without saveFlag is shown in SaveDetailDialog for the
                        // user to act on.
                        ShowProcessTimerFragment fragment = ShowProcessTimerFragment.this;

                        SaveDetailDialog detailDialog = new SaveDetailDialog(factivityNumberArray);
                        detailDialog.setListener(new SaveDialogListener(fragment, factivityNumberArray, detailDialog));

                        detailDialog.c0(fragment.h(), "DialogSaveDetailFragment");
                    }
                } else {
                    ShowProcessTimerFragment fragment = ShowProcessTimerFragment.this;
                    boolean isSave = saveFlag;
                    IndexedCallback<String> errorCallback = indexedCallback;

                    // With nothing to save: under saveFlag the caller gets (-1, "Error");
                    // otherwise phase 3 is persisted and saveTimerModel(true) then calls
                    // finishActivity, which clears timer preferences for that phase.
                    if (isSave) {
                        errorCallback.onItemAt(-1, "Error");
                    } else {
                        fragment.state = 3;

                        fragment.saveTimerModel(true);
                    }
                }
            }
        };

        // The raw cast lets the list callback fit loadStartPauseList's parameter.
        timerViewModel.loadStartPauseList(timer.timerId, (IndexedCallback) indexedCallback2);
    }

    /**
     * Phase 3 also clears timer preferences and the notification; a splash launch passes a MainApp
     * intent to U before finish is called on M().
     */
    public final void finishActivity() {
        if (state == 3) {
            DailyAlarmTimes.clearTimerPreferences(BaseApplication.AppContextHolder.currentContext());
            DailyAlarmTimes.clearTimerNotification(BaseApplication.AppContextHolder.currentContext());
        }

        if (fromSplash) {
            U(new Intent(M(), MainApp.class));
        }

        M().finish();
    }

    /**
     * Inflates the timer layout and checks each required view in layout order. missingId always
     * holds the id being looked up, so the exception names the first missing view. Guidelines and
     * txt labels are only checked for presence and are not kept in the binding.
     */
    @Override
    public final View w(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_process_show_timer, group, false);

        int missingId = R.id.btnClose2;

        // Views are looked up in layout order; the first missing one is reported after the block
        required:
        {
            AppCompatImageView btnClose2 = (AppCompatImageView) cd.b_2.j(view, missingId);
            if (btnClose2 == null) {
                break required;
            }

            missingId = R.id.btnContinue;
            FrameLayout btnContinue = (FrameLayout) cd.b_2.j(view, missingId);
            if (btnContinue == null) {
                break required;
            }

            missingId = R.id.btnRegister;
            FrameLayout btnRegister = (FrameLayout) cd.b_2.j(view, missingId);
            if (btnRegister == null) {
                break required;
            }

            missingId = R.id.btnReset;
            FrameLayout btnReset = (FrameLayout) cd.b_2.j(view, missingId);
            if (btnReset == null) {
                break required;
            }

            missingId = R.id.btnStart;
            FrameLayout btnStart = (FrameLayout) cd.b_2.j(view, missingId);
            if (btnStart == null) {
                break required;
            }

            missingId = R.id.btnStop;
            FrameLayout btnStop = (FrameLayout) cd.b_2.j(view, missingId);
            if (btnStop == null) {
                break required;
            }

            missingId = R.id.changeTypeStudy;
            AutofitTextView changeTypeStudy = (AutofitTextView) cd.b_2.j(view, missingId);
            if (changeTypeStudy == null) {
                break required;
            }

            missingId = R.id.gl1;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl10;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl11;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl2;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl3;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl33;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl5;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl6;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl7;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl77;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl8;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.gl9;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.glSW1;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.glSW2;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.glStopwatch;
            if ((Guideline) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.nameActive;
            AutofitTextView nameActive = (AutofitTextView) cd.b_2.j(view, missingId);
            if (nameActive == null) {
                break required;
            }

            missingId = R.id.timeAllStopWatch;
            TextView timeAllStopWatch = (TextView) cd.b_2.j(view, missingId);
            if (timeAllStopWatch == null) {
                break required;
            }

            missingId = R.id.txtContinue;
            if ((TextView) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.txtReset;
            if ((TextView) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.txtStart;
            if ((TextView) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.txtStop;
            if ((TextView) cd.b_2.j(view, missingId) == null) {
                break required;
            }

            missingId = R.id.txtTitle;
            AutofitTextView txtTitle = (AutofitTextView) cd.b_2.j(view, missingId);
            if (txtTitle == null) {
                break required;
            }

            missingId = R.id.typeStudyActivity;
            TextView typeStudyActivity = (TextView) cd.b_2.j(view, missingId);
            if (typeStudyActivity == null) {
                break required;
            }

            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout and
            // the binding is built from the views that were kept.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ProcessShowTimerBinding(root, btnClose2, btnContinue, btnRegister,
                    btnReset, btnStart, btnStop, changeTypeStudy, nameActive,
                    timeAllStopWatch, txtTitle, typeStudyActivity);
            return root;
        }

        // Reached only through a break, with missingId naming the view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * None of the three ServiceActionListener callbacks take any action here.
     */
    @Override
    public final void onSecond() {

    }

    @Override
    public final void onDefault() {

    }

    @Override
    public final void onFirst() {

    }

    /**
     * Sets the inherited E flag to true without calling super.
     */
    @Override
    public final void D() {
        E = true;
    }

    /**
     * After the superclass call, finish is called on M() when it is an AddTimerActivity.
     */
    @Override
    public final void G() {
        super.G();

        if (M() instanceof AddTimerActivity) {
            M().finish();
        }
    }

    /**
     * Tears down view-bound work: view-model subscriptions are released, ticking stops and binding
     * is cleared, so later binding reads see null and skip UI updates.
     */
    @Override
    public final void y() {
        super.y();

        timerViewModel.dispose2();

        saveViewModel.clearTasks();

        alarmsViewModel.clearSubscriptions();

        // Set before the shutdown so that an in-flight tick does not post to a view that is being
        // torn down.
        stopped = true;

        ScheduledExecutorService scheduledExecutorService = scheduler;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
            scheduler = null;
        }

        binding = null;
    }
}
