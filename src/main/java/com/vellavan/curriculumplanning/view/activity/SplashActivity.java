/*
 * Runs the splash screen. onCreate stores a pushed update extra, binds the layout, creates the
 * view models, builds a StartupChecker and an AlarmRegistrar, clears a share_image entry, starts
 * loading all activities through a conflict-filter chain that ends in SplashLogCallback, loads
 * special facilities and starts a one-second ticker that can navigate on. Each restore method
 * replays one LogEntry whose massageLog holds JSON: it parses the JSON, applies the change through
 * a view model, saves the entry with codeLog 2 and then calls registerAlarm. If parsing fails or
 * anything throws, restoreLocalLog deletes the entry instead, and that path also ends in
 * registerAlarm. registerAlarm queries alarms through the registrar and then runs the startup
 * check. Most fields are read through checks that throw when they are unassigned, so these methods
 * depend on onCreate having set those fields.
 */
package com.vellavan.curriculumplanning.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.activity.update.ActivitiesLoadObserver;
import app.activity.update.ActivityCorrectionViewModel;
import app.activity.update.ConflictFilterListener;
import app.alarm2.AlarmViewModel;
import app.alarm3.AlarmRegistrar;
import app.alarm3.NoStudyListObserver;
import app.callback.IndexedCallback;
import app.countdown.IndexedConsumer;
import results.EmptyResult;
import ce.CompositeDisposable;
import timer2.TableActivityEdit;
import kotlin.jvm.functions.Function1;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.alarm.SplashFacilitiesCallback;
import app.alarm.SplashLoadListener;
import app.alarm.SplashLogCallback;
import log.LogEntry;
import app.log.viewmodel.LogViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import model.activity.TableActivity;
import io.reactivex.rxjava3.core.Observable;
import alarm.reminder.AlarmRepository;
import save.SaveRequest;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.startup.StartupChecker;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import com.google.gson.internal.Primitives;
import app.util.Clock;
import androidx.viewbinding.ViewBindings;
import app.viewmodel.SpecialFacilitiesViewModel;
import app.viewmodel.TimerViewModel;

import com.google.android.gms.internal.measurement.n3_2;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.common.BaseActivity;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class SplashActivity extends BaseActivity {

    /**
     * Read only when the ticker emits the value 5; if it is false at that moment, that tick passes
     * without navigating.
     */
    public volatile boolean canNavigate;
    public volatile boolean isBusy;
    public AlarmViewModel alarmsViewModel;
    public TimerViewModel timerTaskViewModel;
    public TableDetailSaveViewModel saveViewModel;
    public LogViewModel logLocalViewModel;
    public ActivityCorrectionViewModel activityViewModel;
    public SpecialFacilitiesViewModel mainViewModel;

    /**
     * Built in onCreate from the timer view model and the application context; the callback in
     * registerAlarm runs its startup check as the last step.
     */
    public StartupChecker utilManageTimerActive;
    /**
     * Built from the alarm, save and log view models and handed the activity's
     * compositeDisposable, the same container that onDestroy disposes.
     */
    public AlarmRegistrar registerAlarmNoSaved;

    /**
     * Assigned only after all three child views are found, and holds them together with the root
     * layout.
     */
    public n3_2 binding;
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A push payload may carry data1; it is stored under update_app_push_notification_v1 in
        // the setting preferences with apply, which writes asynchronously, and a missing key
        // leaves any stored value unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String data1 = extras.getString("data1");
            if (data1 != null) {
                BaseApplication.AppContextHolder.currentContext()
                        .getSharedPreferences("setting", MODE_PRIVATE)
                        .edit()
                        .putString("update_app_push_notification_v1", data1)
                        .apply();
            }
        }

        // Assigned before the layout check, while the other view models are assigned after it;
        // later reads of this field skip work when it is null rather than throw.
        this.mainViewModel = new ViewModelProvider(this).get(SpecialFacilitiesViewModel.class);

        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // id records the view currently being looked up, so the exception at the end names the
        // first one missing. For example, if the logo is found but the progress bar is not, id
        // holds R.id.progressbar when the lookup fails.
        int id = R.id.logo;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logo);
        if (imageView != null) {
            id = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
            if (progressBar != null) {
                id = R.id.txtLoading;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtLoading);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    binding = new n3_2(constraintLayout, imageView, progressBar, textView, 1);
                    setContentView(constraintLayout);

                    AlarmViewModel alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
                    this.alarmsViewModel = alarmViewModel;

                    this.timerTaskViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
                    this.saveViewModel = new ViewModelProvider(this).get(TableDetailSaveViewModel.class);
                    this.logLocalViewModel = new ViewModelProvider(this).get(LogViewModel.class);
                    this.activityViewModel = new ViewModelProvider(this).get(ActivityCorrectionViewModel.class);

                    TimerViewModel timerViewModel = this.timerTaskViewModel;
                    // The helper reports the uninitialized field by name; if it ever returned,
                    // throw null would still abort with a NullPointerException, so no code below
                    // runs with a null field.
                    if (timerViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timerTaskViewModel");
                        throw null;
                    }
                    // StartupChecker gets the application context from AppContextHolder rather
                    // than this activity.
                    Context currentContext = BaseApplication.AppContextHolder.currentContext();
                    this.utilManageTimerActive = new StartupChecker(timerViewModel, currentContext);

                    AlarmViewModel alarmViewModel2 = this.alarmsViewModel;
                    if (alarmViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alarmsViewModel");
                        throw null;
                    }
                    TableDetailSaveViewModel tableDetailSaveViewModel = this.saveViewModel;
                    if (tableDetailSaveViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saveViewModel");
                        throw null;
                    }
                    LogViewModel logViewModel = this.logLocalViewModel;
                    if (logViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logLocalViewModel");
                        throw null;
                    }
                    this.registerAlarmNoSaved = new AlarmRegistrar(alarmViewModel2, tableDetailSaveViewModel, logViewModel, compositeDisposable);

                    // Any share_image entry in the app's files directory is passed to Clock.delete
                    // on every launch; when none exists, nothing is done.
                    File file = new File(getFilesDir() + "/share_image");
                    if (file.exists()) {
                        Clock.delete(file);
                    }

                    ActivityCorrectionViewModel viewModel = this.activityViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                        throw null;
                    }

                    // getAllActivities runs on the io scheduler and its results arrive on the main
                    // thread at ActivitiesLoadObserver, which is built around
                    // ConflictFilterListener, which is in turn built around a SplashLogCallback
                    // bound to this activity.
                    SplashLogCallback logCallback = new SplashLogCallback(this);
                    ConflictFilterListener conflictListener = new ConflictFilterListener(viewModel, logCallback);
                    ActivitiesLoadObserver loadObserver = new ActivitiesLoadObserver(viewModel, conflictListener);
                    viewModel.repository.dao.getAllActivities()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(loadObserver);

                    // When the view model is null the load is skipped; otherwise it receives a
                    // SplashFacilitiesCallback bound to this activity.
                    SpecialFacilitiesViewModel facilitiesViewModel = this.mainViewModel;
                    if (facilitiesViewModel != null) {
                        SplashFacilitiesCallback facilitiesCallback = new SplashFacilitiesCallback(this);
                        facilitiesViewModel.loadSpecialFacilities(facilitiesCallback);
                    }

                    // Navigates on the fifth tick when navigation is allowed
                    class TimeoutNavigator extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object input) {
                            Long tick = (Long) input;
                            // Observable.interval emits 0 after one second, then 1, 2 and so on,
                            // so the value 5 arrives about six seconds after subscribing. Only
                            // that one emission can navigate, and only if canNavigate is true at
                            // that moment. A null tick is ignored.
                            if (tick != null && tick.longValue() == 5L && canNavigate) {
                                goToNextScreen();
                            }
                            // Function1 requires a return value, and EmptyResult.INSTANCE fills
                            // that role without carrying data.
                            return EmptyResult.INSTANCE;
                        }

                        public TimeoutNavigator() {
                            super(1);
                        }
                    }

                    // Ticks are produced on the io scheduler and observed on the main thread, so
                    // the canNavigate read and the goToNextScreen call both happen on the main
                    // thread.
                    Observable<Long> ticks = Observable.interval(1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());

                    // Adding the subscription to compositeDisposable links the ticker to
                    // onDestroy, which disposes that container.
                    compositeDisposable.add(ticks.subscribe(new IndexedConsumer(5, new TimeoutNavigator())));
                    return;
                }
            }
        }
        // Reached when any of the three views is missing; getResourceName turns the recorded id
        // into a readable resource name for the message.
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(str);
    }

    /**
     * Calls findEndAlarm with the current time on the io scheduler, then delivers the results on
     * the main thread to NoStudyListObserver, together with the registrar and the callback below.
     * Every restore path ends here. Whatever index the callback receives, it finishes with the
     * startup check.
     */
    public final void registerAlarm() {
        AlarmRegistrar registrar = this.registerAlarmNoSaved;
        if (registrar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registerAlarmNoSaved");
            throw null;
        }
        IndexedCallback<String> alarmCallback = new IndexedCallback<String>() {
            @Override
            public final void onItemAt(int index, String value) {
                SplashActivity activity = SplashActivity.this;
                // Only index 1 stores TYPE_NOT_WORK_ALARM_MANAGER as true and reports
                // event_not_work_alarm. Any throwable from reporting is swallowed, so the startup
                // check below still runs.
                if (index == 1) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("TYPE_NOT_WORK_ALARM_MANAGER", true);
                    editor.apply();
                    BaseApplication.AppContextHolder.currentContext();
                    try {
                        YandexMetrica.reportEvent("event_not_work_alarm");
                    } catch (Throwable ignored) {
                    }
                }
                StartupChecker checker = activity.utilManageTimerActive;
                if (checker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utilManageTimerActive");
                    throw null;
                }
                // Every index, including 1, falls through to this point, and startup continues
                // with a SplashLoadListener bound to this activity.
                checker.checkStartup(new SplashLoadListener(activity));
            }
        };
        // The alarm repository is reached through the registrar's appComponent, so
        // registerAlarmNoSaved must already be built, as onCreate does before any restore can run.
        AlarmRepository repository = registrar.appComponent.repository;
        long currentTimeMillis = Clock.now().getTimeInMillis();
        repository.detailAlarmRepository.dao
                .findEndAlarm(currentTimeMillis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoStudyListObserver(registrar, alarmCallback));
    }

    /**
     * Fallback for a log entry that could not be replayed; once the entry is deleted, alarm
     * registration continues whatever the result.
     */
    public final void restoreLocalLog(LogEntry logEntry) {
        LogViewModel viewModel = this.logLocalViewModel;
        if (viewModel != null) {
            viewModel.deleteLog(logEntry.logId, new IndexedCallback<String>() {
                @Override
                public final void onItemAt(int index, String value) {
                    registerAlarm();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logLocalViewModel");
            throw null;
        }
    }

    /**
     * Posting to the main handler rather than running the i_2 task inline means it runs on a later
     * pass of the main loop, even when it is called from a tick.
     */
    public final void goToNextScreen() {
        BaseApplication.mainHandler.post(new i_2(10, this));
    }

    /**
     * Replays a TableActivity stored in a log entry. The activity view model deletes it, and the
     * entry is then saved with RestoreActivityCallback, which calls registerAlarm. If parsing
     * yields null, or anything in this block throws, the method calls restoreLocalLog instead.
     */
    public final void restoreActivity(LogEntry logEntry) {
        try {
            // codeLog is set to 2 before parsing, so the saveLog call on the success path stores
            // the entry with that code. The fallback deletes the entry by logId and does not use
            // it.
            logEntry.codeLog = 2;
            String json = logEntry.massageLog;
            Class<TableActivity> targetClass = TableActivity.class;
            // A malformed log message leaves the parsed value null
            Object parsed = null;
            try {
                // Gson returns null for a null massageLog, and a JsonSyntaxException is caught
                // here, so both cases leave parsed null and lead to the fallback.
                Object value = new GsonBuilder().create().fromJson(json, TableActivity.class);
                // Primitives.wrap returns a non-primitive class unchanged, so the cast is to
                // TableActivity. A value of another type would throw ClassCastException, which the
                // outer catch sends to the fallback.
                Class wrapperClass = Primitives.wrap(TableActivity.class);
                parsed = (wrapperClass != null ? wrapperClass : targetClass).cast(value);
            } catch (JsonSyntaxException ignored) {
            }
            TableActivity activity = (TableActivity) parsed;
            if (activity != null) {
                ActivityCorrectionViewModel viewModel = this.activityViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                    throw null;
                }
                viewModel.deleteActivity(activity, new IndexedCallback<String>() {
                    @Override
                    public final void onItemAt(int index, String value) {
                        LogViewModel logViewModel = logLocalViewModel;
                        if (logViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logLocalViewModel");
                            throw null;
                        }
                        logViewModel.saveLog(logEntry, new RestoreActivityCallback(SplashActivity.this));
                    }
                });
            } else {
                restoreLocalLog(logEntry);
            }
        } catch (Throwable th) {
            // The outer catch also covers the uninitialized-field error from a null
            // activityViewModel or logLocalViewModel raised synchronously inside the try, so those
            // cases also end in restoreLocalLog.
            restoreLocalLog(logEntry);
        }
    }

    /**
     * Follows the same pattern as restoreActivity for a SaveRequest. Its first and second values
     * go to conflictUseCase.runNameCorrection on the save view model, and the callback then saves
     * the entry with RestoreSaveCallback.
     */
    public final void restoreSave(LogEntry logEntry) {
        try {
            logEntry.codeLog = 2;
            String json = logEntry.massageLog;
            Class<SaveRequest> targetClass = SaveRequest.class;
            // A malformed log message leaves the parsed value null
            Object parsed = null;
            try {
                Object value = new GsonBuilder().create().fromJson(json, SaveRequest.class);
                Class wrapperClass = Primitives.wrap(SaveRequest.class);
                parsed = (wrapperClass != null ? wrapperClass : targetClass).cast(value);
            } catch (JsonSyntaxException ignored) {
            }
            SaveRequest saveRequest = (SaveRequest) parsed;
            if (saveRequest != null) {
                TableDetailSaveViewModel viewModel = this.saveViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("saveViewModel");
                    throw null;
                }
                viewModel.conflictUseCase.runNameCorrection(saveRequest.first, saveRequest.second, new IndexedCallback<String>() {
                    @Override
                    public final void onItemAt(int index, String value) {
                        LogViewModel logViewModel = logLocalViewModel;
                        if (logViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logLocalViewModel");
                            throw null;
                        }
                        logViewModel.saveLog(logEntry, new RestoreSaveCallback(SplashActivity.this));
                    }
                });
            } else {
                restoreLocalLog(logEntry);
            }
        } catch (Throwable th) {
            restoreLocalLog(logEntry);
        }
    }

    /**
     * Follows the same pattern for a TableActivityEdit. updateActivity receives tableActivityPast
     * and tableActivityNew, and the callback then saves the entry with RestoreTableCallback.
     */
    public final void restoreTable(LogEntry logEntry) {
        try {
            logEntry.codeLog = 2;
            String json = logEntry.massageLog;
            Class<TableActivityEdit> targetClass = TableActivityEdit.class;
            // A malformed log message leaves the parsed value null
            Object parsed = null;
            try {
                Object value = new GsonBuilder().create().fromJson(json, TableActivityEdit.class);
                Class wrapperClass = Primitives.wrap(TableActivityEdit.class);
                parsed = (wrapperClass != null ? wrapperClass : targetClass).cast(value);
            } catch (JsonSyntaxException ignored) {
            }
            TableActivityEdit edit = (TableActivityEdit) parsed;
            if (edit != null) {
                ActivityCorrectionViewModel viewModel = this.activityViewModel;
                if (viewModel != null) {
                    viewModel.updateActivity(edit.tableActivityPast, edit.tableActivityNew, new IndexedCallback<String>() {
                        @Override
                        public final void onItemAt(int index, String value) {
                            LogViewModel logViewModel = logLocalViewModel;
                            if (logViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("logLocalViewModel");
                                throw null;
                            }
                            logViewModel.saveLog(logEntry, new RestoreTableCallback(SplashActivity.this));
                        }
                    });
                } else {
                    // This is thrown inside the try, so a null activityViewModel is caught below
                    // and ends in restoreLocalLog, just like a parse failure.
                    Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                    throw null;
                }
            } else {
                restoreLocalLog(logEntry);
            }
        } catch (Throwable th) {
            restoreLocalLog(logEntry);
        }
    }

    /**
     * super.onDestroy runs first. Alarm subscriptions are then cleared, timers cancelled and save
     * tasks paused. These three fields are required and throw when unassigned, while mainViewModel
     * is cleared only when present.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AlarmViewModel alarmViewModel = this.alarmsViewModel;
        if (alarmViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmsViewModel");
            throw null;
        }
        alarmViewModel.clearSubscriptions();

        TimerViewModel timerViewModel = this.timerTaskViewModel;
        if (timerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerTaskViewModel");
            throw null;
        }
        timerViewModel.cancelAll();

        TableDetailSaveViewModel saveViewModel = this.saveViewModel;
        if (saveViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveViewModel");
            throw null;
        }
        saveViewModel.pauseTasks();

        SpecialFacilitiesViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            mainViewModel.disposables.clear();
            ((io.reactivex.disposables.CompositeDisposable) mainViewModel.repository.disposables).clear();
        }
        // Runs last, after the view models have stopped, and disposes the container that holds the
        // ticker subscription and was passed to the AlarmRegistrar.
        compositeDisposable.dispose();
    }
}
