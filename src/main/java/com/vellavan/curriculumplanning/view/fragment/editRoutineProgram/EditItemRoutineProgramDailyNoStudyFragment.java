/*
 * Edits one saved daily routine entry. onCreate reads the entry from the fragment arguments under
 * "data", and onCreateView inflates the binding. onViewCreated shows the entry's name and its
 * start and end times, rebuilds the stored times from the shown text, and wires throttled handlers
 * for the name row, both time fields and register, plus a plain click listener on close. Two
 * static helpers take the fragment explicitly: applySelectedItem copies a chosen activity onto the
 * entry, and updateTimesAndSave rewrites both times and asks the view model to store the entry.
 * onDestroyView clears the view model's requests and drops the binding.
 */
package com.vellavan.curriculumplanning.view.fragment.editRoutineProgram;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import model.activity.TableActivity;
import app.activity.update.ActivityCorrectionViewModel;
import time.DailyTimeInfo;
import app.util.Clock;
import kotlin.Unit;
import app.ui.view.ButtonClickListener;
import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import app.ui.binding.EditItemProgramDailyNoStudyBinding;
import app.routine.edit.ActivityResultHandler;
import app.routine.edit.NoStudyTimeValidator;
import app.routine.edit.PostToMainHandlerCallback;
import app.routine.edit.ShowEndTimePickerLambda;
import app.routine.edit.ShowNoStudyListLambda;
import app.routine.edit.ShowStartTimePickerLambda;
import viewstate.ViewState;
import app.ui.ServiceStatusFragment;
import app.countdown.IndexedConsumer;
import app.countdown.IndexedObserver;
import app.routine.table.TableDetailRoutineProgram;
import app.routine.conflict.ScheduleConflictViewModel;
import app.preferences.SettingsKt;
import app.time.TimeUtils;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public final class EditItemRoutineProgramDailyNoStudyFragment extends ServiceStatusFragment {

    public static final int $stable = 0;

    /**
     * Set in onCreateView and set back to null in onDestroyView; every method here that reads it
     * checks for null first, so calls arriving after the view is gone change only the model.
     */
    public EditItemProgramDailyNoStudyBinding binding;

    public androidx.navigation.NavController navController;

    /**
     * The entry being edited, read from the arguments in onCreate; onViewCreated and
     * applySelectedItem change its fields in place rather than working on a copy.
     */
    public TableDetailRoutineProgram routineItem;

    /**
     * Assigned in onViewCreated; updateTimesAndSave and onDestroyView dereference it without a
     * null check, so they rely on onViewCreated having run first.
     */
    public ScheduleConflictViewModel detailRoutineViewModel;

    /**
     * Start time as formatted by TimeUtils.formatTimeMillis; it keeps its initial value when the
     * stored start is 0, and that value is still passed on to Clock.getCalendarCounterDay.
     */
    public String timeStartHM = "";

    /**
     * Same role as timeStartHM, for the end time.
     */
    public String timeEndHM = "";

    // Normalizes the start and end times of the routine, then saves it through the view model.
    public static final void updateTimesAndSave(EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment, TableDetailRoutineProgram tableDetailRoutineProgram) {
        // A null entry makes the whole call a no-op: no field changes, no notification and no save
        // request.
        if (tableDetailRoutineProgram != null) {
            // For each time, both the millis and the text are taken from the same
            // Clock.getCalendarFromMillis result, so the pair is written together.
            DailyTimeInfo dailyTimeInfoGetCalendarFromMillis = Clock.getCalendarFromMillis(tableDetailRoutineProgram.startTimeLong);
            tableDetailRoutineProgram.startTimeLong = dailyTimeInfoGetCalendarFromMillis.calendar.getTimeInMillis();
            String str = dailyTimeInfoGetCalendarFromMillis.timeTxt;
            tableDetailRoutineProgram.setStartTimeTxt(str);
            DailyTimeInfo calendarFromMillis = Clock.getCalendarFromMillis(tableDetailRoutineProgram.endTimeLong);
            tableDetailRoutineProgram.endTimeLong = calendarFromMillis.calendar.getTimeInMillis();
            String str2 = calendarFromMillis.timeTxt;
            tableDetailRoutineProgram.setEndTimeTxt(str2);
            // The fragment is notified only after both times are rewritten, and before the save
            // request is issued with a callback built around this fragment.
            editItemRoutineProgramDailyNoStudyFragment.notifyDataChanged();
            ScheduleConflictViewModel scheduleConflictViewModel = editItemRoutineProgramDailyNoStudyFragment.detailRoutineViewModel;
            scheduleConflictViewModel.updateRoutineItem(tableDetailRoutineProgram, new PostToMainHandlerCallback(editItemRoutineProgramDailyNoStudyFragment));
        }
    }

    /**
     * Copies the name, number and isStudyNoStudy of a chosen activity onto routineItem and shows
     * the name in nameStudy. With a null routineItem nothing happens; with only the binding gone,
     * the model is still updated but no text is set. tableActivity is read without a check, so it
     * must be non-null.
     */
    public static final void applySelectedItem(EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment, TableActivity tableActivity) {
        TableDetailRoutineProgram tableDetailRoutineProgram = editItemRoutineProgramDailyNoStudyFragment.routineItem;
        if (tableDetailRoutineProgram != null) {
            String str = tableActivity.nameActivity;
            tableDetailRoutineProgram.nameActivity = str;
            tableDetailRoutineProgram.numberActivity = tableActivity.numberActivity;
            tableDetailRoutineProgram.isStudyNoStudy = tableActivity.isStudyNoStudy;
            EditItemProgramDailyNoStudyBinding editItemProgramDailyNoStudyBinding = editItemRoutineProgramDailyNoStudyFragment.binding;
            TextView textView;
            if (editItemProgramDailyNoStudyBinding != null) {
                textView = editItemProgramDailyNoStudyBinding.nameStudy;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(tableActivity.nameActivity);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // When SettingsKt.isLanguageApplication is false for the current application context, the
        // close button is mirrored by a 180 degree rotation around Y.
        if (!SettingsKt.isLanguageApplication(BaseApplication.Companion.currentContext())) {
            EditItemProgramDailyNoStudyBinding editItemProgramDailyNoStudyBinding = this.binding;
            View view2;
            if (editItemProgramDailyNoStudyBinding != null) {
                view2 = editItemProgramDailyNoStudyBinding.btnClose;
            } else {
                view2 = null;
            }
            if (view2 != null) {
                view2.setRotationY(180.0F);
            }
        }
        ActivityCorrectionViewModel activityCorrectionViewModel = new ViewModelProvider(this).get(ActivityCorrectionViewModel.class);
        // Scoped to this fragment through ViewModelProvider(this), so a recreated view gets the
        // same instance for as long as the fragment lives.
        this.detailRoutineViewModel = (ScheduleConflictViewModel) new ViewModelProvider(this).get(ScheduleConflictViewModel.class);
        this.navController = qc.a_2.j(this);
        TableDetailRoutineProgram tableDetailRoutineProgram = this.routineItem;
        EditItemProgramDailyNoStudyBinding editItemProgramDailyNoStudyBinding2 = this.binding;
        // Fields are filled only when both the binding and the entry exist; otherwise the views
        // keep their layout text and the entry is left untouched.
        if (editItemProgramDailyNoStudyBinding2 != null && tableDetailRoutineProgram != null) {
            editItemProgramDailyNoStudyBinding2.nameStudy.setText(tableDetailRoutineProgram.nameActivity);
            long startTimeLong = tableDetailRoutineProgram.startTimeLong;
            // A stored time of 0 is treated as unset, so neither the view nor timeStartHM is
            // changed.
            if (startTimeLong != 0L) {
                String timeWithFormatHM = TimeUtils.formatTimeMillis(startTimeLong);
                this.timeStartHM = timeWithFormatHM;
                editItemProgramDailyNoStudyBinding2.timeStart.setText(timeWithFormatHM);
            }
            long endTimeLong = tableDetailRoutineProgram.endTimeLong;
            if (endTimeLong != 0L) {
                String timeWithFormatHM2 = TimeUtils.formatTimeMillis(endTimeLong);
                this.timeEndHM = timeWithFormatHM2;
                editItemProgramDailyNoStudyBinding2.timeEnd.setText(timeWithFormatHM2);
            }
            // The stored times are rebuilt from the formatted text with
            // Clock.getCalendarCounterDay(0, ...), which is called twice per time with the same
            // arguments: once for the millis and once for the text. This also runs when a time was
            // 0, using the field's initial value.
            tableDetailRoutineProgram.startTimeLong = Clock.getCalendarCounterDay(0, this.timeStartHM).calendar.getTimeInMillis();
            String str = Clock.getCalendarCounterDay(0, this.timeStartHM).timeTxt;
            tableDetailRoutineProgram.startTimeTxt = str;
            tableDetailRoutineProgram.endTimeLong = Clock.getCalendarCounterDay(0, this.timeEndHM).calendar.getTimeInMillis();
            String str2 = Clock.getCalendarCounterDay(0, this.timeEndHM).timeTxt;
            tableDetailRoutineProgram.endTimeTxt = str2;
        }
        EditItemProgramDailyNoStudyBinding editItemProgramDailyNoStudyBinding3 = this.binding;
        // Every Disposable returned by subscribe below is passed to viewDisposables, which this
        // fragment inherits.
        ce.a_2 compositeDisposable = this.viewDisposables;
        if (editItemProgramDailyNoStudyBinding3 != null) {
            ConstraintLayout constraintLayout = editItemProgramDailyNoStudyBinding3.btnNameStudy;
            Observable<Unit> nameStudyClicks = new r7.a_2(constraintLayout);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // throttleFirst(1000 ms) lets the first event through and drops the rest of that
            // window. For taps at 0, 300 and 1200 ms, the ones at 0 and 1200 are delivered.
            Observable observableThrottle = nameStudyClicks.throttleFirst(1000L, unit);
            ShowNoStudyListLambda listLambda = new ShowNoStudyListLambda(this);
            compositeDisposable.a(observableThrottle.subscribe(new IndexedConsumer(21, listLambda)));
            AutofitTextView timeEnd = editItemProgramDailyNoStudyBinding3.timeEnd;
            Observable observableThrottle2 = new r7.a_2(timeEnd).throttleFirst(1000L, unit);
            ShowEndTimePickerLambda timeEndLambda = new ShowEndTimePickerLambda(this);
            compositeDisposable.a(observableThrottle2.subscribe(new ForwardingConsumer(22, timeEndLambda)));
            AutofitTextView timeStart = editItemProgramDailyNoStudyBinding3.timeStart;
            Observable observableThrottle3 = new r7.a_2(timeStart).throttleFirst(1000L, unit);
            ShowStartTimePickerLambda timeStartLambda = new ShowStartTimePickerLambda(this);
            compositeDisposable.a(observableThrottle3.subscribe(new LambdaDispatchConsumer(18, timeStartLambda)));
            TextView register = editItemProgramDailyNoStudyBinding3.register;
            Observable observableThrottle4 = new r7.a_2(register).throttleFirst(1000L, unit);
            NoStudyTimeValidator registerLambda = new NoStudyTimeValidator(this);
            compositeDisposable.a(observableThrottle4.subscribe(new IndexedObserver(20, registerLambda)));
            // The close button uses a plain click listener, so unlike the four controls above it
            // is not throttled.
            ButtonClickListener closeListener = new ButtonClickListener(11, this);
            editItemProgramDailyNoStudyBinding3.btnClose.setOnClickListener(closeListener);
        }
        // The ViewState singleton is created on first use if no instance exists yet.
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }
        ViewState viewState = ViewState.instance;
        Scheduler io = we.a_2.b;
        // Items from the singleton's activityItem stream are subscribed and observed on the given
        // schedulers and handed to an ActivityResultHandler built with this fragment.
        Observable observableObserveOn = viewState.activityItem.subscribeOn(io).observeOn(be.a_2.a());
        ActivityResultHandler activityItemLambda = new ActivityResultHandler(this);
        compositeDisposable.a(observableObserveOn.subscribe(new IndexedConsumer(22, activityItemLambda)));
    }

    @Override
    public final void D() {
        this.E = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // From API 33 the typed getParcelable overload is used, and older releases fall back to
        // the untyped one. A missing "data" key leaves routineItem null, and the edit paths
        // then skip their work.
        this.routineItem = (TableDetailRoutineProgram) (Build.VERSION.SDK_INT >= 33 ? N().getParcelable("data", TableDetailRoutineProgram.class) : N().getParcelable("data"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is stored before its root view is returned, so onViewCreated, which runs
        // after this, can read it.
        EditItemProgramDailyNoStudyBinding editItemProgramDailyNoStudyBindingInflate = EditItemProgramDailyNoStudyBinding.inflate(inflater, viewGroup);
        this.binding = editItemProgramDailyNoStudyBindingInflate;
        View root = editItemProgramDailyNoStudyBindingInflate.rootView;
        return root;
    }

    @Override
    public final void x() {
        super.x();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ScheduleConflictViewModel scheduleConflictViewModel = this.detailRoutineViewModel;
        // The view model's requests are cleared before the binding is dropped, because the view
        // model itself outlives the view.
        scheduleConflictViewModel.clearRequests();
        this.binding = null;
    }
}
