/*
 * Lets the user pick the day on which one routine is launched; the routine is identified by the id
 * read from the fragment arguments. onCreateView sets the calendar mode and inflates the calendar
 * layout. onViewCreated then creates the view models, runs StartupChecker.checkStartup, selects
 * today in the calendar, loads the routine and wires the close and title clicks. loadRoutine
 * proceeds only when timerError is false and routine is non-null. The battery-optimization prompt
 * either launches the system request or, if that throws, records the failure and continues with
 * loadRoutine; y() later releases the view models, the timers and the binding.
 */
package com.vellavan.curriculumplanning.view.fragment.programRoutine;

import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import app.alarm2.AlarmViewModel;
import app.routine.conflict.RoutineProgramViewModel;
import app.routine.conflict.ScheduleConflictViewModel;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.ui.binding.CalendarOneSelectItemBinding;
import time.DailyTimeInfo;
import dialog.InfoDialog;
import mf.Intrinsics;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.preferences.SettingsKt;
import result.ActivityResultHandler;
import routineactions.CloseDateCallback;
import app.routine.FreeRunRoutineCheck;
import routineactions.LoadLogsCallback;
import routineactions.RoutineStateCallback;
import com.jakewharton.rxbinding4.view.RxView;
import listener.WheelSelectListener;
import app.startup.StartupChecker;
import app.routine.table.TableMainRoutineProgram;
import tf.StringsKt;
import app.ui.ServiceStatusFragment;
import app.util.DailyAlarmTimes;
import androidx.viewbinding.ViewBindings;
import app.viewmodel.TimerViewModel;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

public final class SetRoutineDateFragment extends ServiceStatusFragment {
    public static final int DEFAULT_INDEX = 0;

    @Nullable
    public RoutineProgramViewModel mainRoutineViewModel;
    @Nullable
    public ScheduleConflictViewModel detailRoutineViewModel;
    @Nullable
    public AlarmViewModel alarmsViewModel;
    /**
     * Built when the fragment object is constructed, before any view exists. Its handler holds
     * this fragment, and requestBatteryOptimizationExemption launches its intent through this
     * field.
     */
    @NotNull public final o_2 batteryOptimizationLauncher = (o_2) L(
            new StartActivityForResult(),
            new ActivityResultHandler(5, this)
    );

    @Nullable
    public StartupChecker utilManageTimerActive;
    /**
     * Filled from the arguments in onViewCreated and passed to the view model's loadRoutine.
     */
    public long routineId;
    @Nullable
    public TableMainRoutineProgram routine;
    public int selectedHour;
    /**
     * When true, loadRoutine shows a message instead of loading logs.
     */
    public boolean timerError;
    /** Day the routine is launched on, in days from today (set by the calendar; 0 is today). */
    public int programId = DEFAULT_INDEX;
    @Nullable
    public android.app.Dialog loadingDialog;
    @Nullable
    public CalendarOneSelectItemBinding binding;

    /**
     * Asks the user to let the app run in the background and, on confirmation, opens the
     * system request to ignore battery optimizations.
     */
    public void requestBatteryOptimizationExemption() {
        final int messageRes;
        // Lowercasing with Locale.ROOT keeps the match independent of the device language. For
        // example "Redmi" becomes "redmi", matches, and selects the first message; any brand
        // containing none of xiaomi, poco or redmi gets the second message.
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        if (StringsKt.contains(brand, "xiaomi") || StringsKt.contains(brand, "poco") || StringsKt.contains(brand, "redmi")) {
            messageRes = R.string.allow_program_run_background_xiami;
        } else {
            messageRes = R.string.allow_program_run_background_sumsung;
        }
        InfoDialog infoDialog = new InfoDialog(getString(messageRes));
        infoDialog.listener = new InfoDialog.ConfirmListener() {
            @Override
            public final void onConfirm() {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    // The data URI has the form "package:" followed by this app's package name,
                    // which names the app for the system request.
                    intent.setData(Uri.parse("package:" + BaseApplication.ContextProvider.currentContext().getPackageName()));
                    batteryOptimizationLauncher.a(intent);
                } catch (Exception e) {
                    SettingsKt.setBatteryOptimizationCrash(SetRoutineDateFragment.this.O());
                    loadRoutine();
                }
            }
        };

        infoDialog.c0(h(), "dialogInfoFragment");
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);

        // The view models are created before any code below dereferences them; y() later requires
        // the detail, alarm and main view models to be non-null.
        this.mainRoutineViewModel = new ViewModelProvider(this).get(RoutineProgramViewModel.class);
        this.alarmsViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        this.detailRoutineViewModel = new ViewModelProvider(this).get(ScheduleConflictViewModel.class);

        TimerViewModel timerTaskViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        // The timer view model is wrapped in StartupChecker; y() later cancels timers through that
        // checker's client field.
        if (timerTaskViewModel != null) {
            this.utilManageTimerActive = new StartupChecker(timerTaskViewModel, O());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timerTaskViewModel");
            throw null;
        }

        // The id read under BUNDLE_ID_MAIN_ROUTINE is used below to load the routine through the
        // view model.
        this.routineId = N().getLong("BUNDLE_ID_MAIN_ROUTINE");

        if (this.utilManageTimerActive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("utilManageTimerActive");
            throw null;
        }
        // checkStartup runs before the routine load, each with its own RoutineStateCallback bound
        // to this fragment.
        this.utilManageTimerActive.checkStartup( new RoutineStateCallback(this));

        // Index 0 is today, so the calendar starts on the current date. The listener is attached
        // only after this selection is made.
        DailyTimeInfo param = DailyAlarmTimes.dayFromToday(DEFAULT_INDEX);
        if (binding != null) {
            CalenderOneSelect calendar = (CalenderOneSelect) binding.calendar;
            if(calendar != null) {
                calendar.selectDate(param.calendar.getTimeInMillis(), true);
            }
        }
        if (binding != null) {
            CalenderOneSelect calendar = (CalenderOneSelect) binding.calendar;
            if(calendar != null) {
                calendar.setListener(new WheelSelectListener(11, this));
            }
        }

        if (this.mainRoutineViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainRoutineViewModel");
            throw null;
        }
        this.mainRoutineViewModel.loadRoutine(this.routineId, new RoutineStateCallback(this));

        // Set listeners
        if (binding != null) {
            // Both clicks use a 1000 ms throttleFirst window, so a double tap runs the close or
            // title action once. FreeRunRoutineCheck also receives the binding.
            viewDisposables.add(RxView.clicks(binding.icon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new LambdaDispatchConsumer(27, new CloseDateCallback(this))));
            viewDisposables.add(RxView.clicks(binding.title).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ForwardingConsumer(24, new FreeRunRoutineCheck(this, binding))));
        }
    }

    /**
     * Shows a message while a timer is still active, otherwise loads the logs of the current routine.
     */
    public void loadRoutine() {
        // The timer check comes first, so an active timer error blocks loading even when routine
        // is set.
        if (timerError) {
            TextBitmapRenderer.showMessage(binding != null ? binding.rootLayout : null, getString(R.string.close_timer_try_again));
            return;
        }

        TableMainRoutineProgram myRoutine = routine;
        // With no routine stored, nothing is shown and no logs are requested.
        if (myRoutine != null) {
            // notifyDataChanged runs first; then the logs for myRoutine.id are requested with a
            // LoadLogsCallback that holds this fragment.
            notifyDataChanged();
            if (detailRoutineViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detailRoutineViewModel");
                throw null;
            }
            detailRoutineViewModel.loadLogs(myRoutine.id, new LoadLogsCallback(this));
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Set before the layout is inflated: 2 when isLanguageApplication is true, otherwise 1. It
        // is a static field, so the value holds for every later reader, not only this fragment.
        app.ui.util.TextBitmapRenderer.calendarMode = SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext()) ? 2 : 1;
        View inflate = inflater.inflate((int) R.layout.fragment_set_routine_date, container, false);
        // As in the other lookups, i holds the id of the view being looked up, so a missing
        // calenderOneSelect, for example, is named in the exception.
        int i = R.id.btnClose;
        AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (btnClose != null) {
            i = R.id.calenderOneSelect;
            CalenderOneSelect calendar = (CalenderOneSelect) ViewBindings.findChildViewById(inflate, R.id.calenderOneSelect);
            if (calendar != null) {
                // gl1, gl2, gl3 and gl7 are required to exist but are not stored in the binding.
                i = R.id.gl1;
                Guideline gl1 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl1);
                if (gl1 != null) {
                    i = R.id.gl2;
                    Guideline gl2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl2);
                    if (gl2 != null) {
                        i = R.id.gl3;
                        Guideline gl3 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl3);
                        if (gl3 != null) {
                            i = R.id.gl5;
                            Guideline gl5 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl5);
                            if (gl5 != null) {
                                i = R.id.gl7;
                                Guideline gl7 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl7);
                                if (gl7 != null) {
                                    i = R.id.gl8;
                                    Guideline gl8 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl8);
                                    if (gl8 != null) {
                                        i = R.id.gl9;
                                        Guideline gl9 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl9);
                                        if (gl9 != null) {
                                            i = R.id.selectDay;
                                            TextView selectDay = (TextView) ViewBindings.findChildViewById(inflate, R.id.selectDay);
                                            if (selectDay != null) {
                                                i = R.id.txtCalendar;
                                                AutofitTextView txtCalendar = (AutofitTextView) ViewBindings.findChildViewById(inflate, R.id.txtCalendar);
                                                if (txtCalendar != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root must be of that type or a
                                                    // ClassCastException is thrown.
                                                    binding = new CalendarOneSelectItemBinding(
                                                            (ConstraintLayout) inflate, btnClose, calendar, gl5, gl8, gl9, selectDay, txtCalendar
                                                    );
                                                    return inflate;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name for i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void y() {
        // Cleanup runs in a fixed order: the detail, alarm and main view models, then the timers.
        // If any of the three view models or utilManageTimerActive is null, the code throws and
        // skips every later step, including clearing binding.
        super.y();

        // Reset ViewModels
        if (detailRoutineViewModel != null) {
            detailRoutineViewModel.clearRequests();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("detailRoutineViewModel");
            throw null;
        }

        if (alarmsViewModel != null) {
            alarmsViewModel.clearSubscriptions();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alarmsViewModel");
            throw null;
        }

        if (mainRoutineViewModel != null) {
            mainRoutineViewModel.clearRequests();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainRoutineViewModel");
            throw null;
        }
        if (utilManageTimerActive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("utilManageTimerActive");
            throw null;
        }
        TimerViewModel timerViewModel = utilManageTimerActive.client;
        // A null client is tolerated and simply skips cancelAll.
        if (timerViewModel != null) {
            timerViewModel.cancelAll();
        }

        // Clear UI resources
        binding = null;
    }

    @Override
    public void v(@Nullable Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }
}
