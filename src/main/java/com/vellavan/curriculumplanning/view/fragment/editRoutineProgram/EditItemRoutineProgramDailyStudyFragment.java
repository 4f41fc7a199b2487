/*
 * Edits one saved daily routine entry that carries a type choice and study and rest lengths.
 * onCreate reads the entry from the arguments under "data", and onCreateView inflates the binding.
 * onViewCreated highlights one of two type buttons based on isTestDescription, shows the name and
 * times, rebuilds the stored times from the shown text, and posts runnables that fill in the study
 * and rest lengths. It also wires throttled streams for the name row, both time fields and
 * register, plain listeners for the type buttons, the study and rest rows and close, and
 * subscriptions to the ViewState activityItem and empty streams. Two static helpers take the
 * fragment explicitly, either to copy a chosen activity onto the entry or to rewrite its times and
 * save it.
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
import ui.clicklisteners.ClickHandler;
import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import app.ui.binding.EditItemProgramDailyStudyBinding;
import app.routine.edit.NoStudyClickListener;
import app.routine.edit.RefreshOnBooleanLambda;
import app.routine.edit.RoutineTaskRunnable;
import app.routine.edit.RoutineUpdateCallback;
import app.routine.edit.SaveActivityResultLambda;
import app.routine.edit.ShowEndTimePickerAction;
import app.routine.edit.ShowListDialogAction;
import app.routine.edit.ShowStartTimePickerAction;
import app.routine.edit.StudyClickListener;
import app.routine.edit.ValidateTimeRangeLambda;
import viewstate.ViewState;
import app.ui.ServiceStatusFragment;
import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;
import app.countdown.IndexedObserver;
import app.routine.table.TableDetailRoutineProgram;
import app.routine.conflict.ScheduleConflictViewModel;
import app.preferences.SettingsKt;
import alarm.setup.StudyTextRunnable;
import app.time.TimeUtils;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public final class EditItemRoutineProgramDailyStudyFragment extends ServiceStatusFragment {

    public static final int $stable = 0;

    /**
     * Non-null only between onCreateView and onDestroyView; the helper and highlight methods check
     * it, so after the view is gone they leave the UI alone.
     */
    public EditItemProgramDailyStudyBinding binding;

    /**
     * Assigned in onViewCreated and used without a null check by updateTimesAndSave and
     * onDestroyView, so those must run after it.
     */
    public ScheduleConflictViewModel detailRoutineViewModel;

    /**
     * The entry being edited; read in onCreate and changed in place by onViewCreated and
     * applySelectedItem.
     */
    public TableDetailRoutineProgram routineItem;

    /**
     * Start time text from TimeUtils.formatTimeMillis, later fed back into
     * Clock.getCalendarCounterDay to rebuild the stored start.
     */
    public String startTimeHM = "";

    public String endTimeHM = "";

    // Normalizes the start and end times of the routine, then saves it through the view model.
    public static final void updateTimesAndSave(TableDetailRoutineProgram tableDetailRoutineProgram, EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment) {
        // A null entry skips everything, including the save request.
        if (tableDetailRoutineProgram != null) {
            // The millis and the text for each time come from one DailyTimeInfo, so they are
            // written as a pair.
            DailyTimeInfo dailyTimeInfoGetCalendarFromMillis = Clock.getCalendarFromMillis(tableDetailRoutineProgram.startTimeLong);
            tableDetailRoutineProgram.startTimeLong = dailyTimeInfoGetCalendarFromMillis.calendar.getTimeInMillis();
            String str = dailyTimeInfoGetCalendarFromMillis.timeTxt;
            tableDetailRoutineProgram.setStartTimeTxt(str);
            DailyTimeInfo calendarFromMillis = Clock.getCalendarFromMillis(tableDetailRoutineProgram.endTimeLong);
            tableDetailRoutineProgram.endTimeLong = calendarFromMillis.calendar.getTimeInMillis();
            String str2 = calendarFromMillis.timeTxt;
            tableDetailRoutineProgram.setEndTimeTxt(str2);
            // notifyDataChanged runs after both times are rewritten and before updateRoutineItem
            // is called with a RoutineUpdateCallback built around this fragment.
            editItemRoutineProgramDailyStudyFragment.notifyDataChanged();
            ScheduleConflictViewModel scheduleConflictViewModel = editItemRoutineProgramDailyStudyFragment.detailRoutineViewModel;
            scheduleConflictViewModel.updateRoutineItem(tableDetailRoutineProgram, new RoutineUpdateCallback(editItemRoutineProgramDailyStudyFragment));
        }
    }

    /**
     * Copies name, number, isStudyNoStudy and also isPublicOrPrivate from the chosen activity; the
     * no-study screen does not copy the last one. The name is then shown if the binding still
     * exists. tableActivity must be non-null, and a null routineItem makes the call a no-op.
     */
    public static final void applySelectedItem(EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment, TableActivity tableActivity) {
        TableDetailRoutineProgram tableDetailRoutineProgram = editItemRoutineProgramDailyStudyFragment.routineItem;
        if (tableDetailRoutineProgram != null) {
            String str = tableActivity.nameActivity;
            tableDetailRoutineProgram.nameActivity = str;
            tableDetailRoutineProgram.numberActivity = tableActivity.numberActivity;
            tableDetailRoutineProgram.isStudyNoStudy = tableActivity.isStudyNoStudy;
            tableDetailRoutineProgram.isPublicOrPrivate = tableActivity.isPublicOrPrivate;
            EditItemProgramDailyStudyBinding editItemProgramDailyStudyBinding = editItemRoutineProgramDailyStudyFragment.binding;
            TextView textView;
            if (editItemProgramDailyStudyBinding != null) {
                textView = editItemProgramDailyStudyBinding.nameStudy;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(tableActivity.nameActivity);
            }
        }
    }

    /**
     * Marks typeDescription as selected and typeTest as unselected by swapping their background
     * drawables and text colors; does nothing when the view is gone.
     */
    public final void highlightStudyType() {
        EditItemProgramDailyStudyBinding editItemProgramDailyStudyBinding = this.binding;
        if (editItemProgramDailyStudyBinding != null) {
            editItemProgramDailyStudyBinding.typeDescription.setBackground(z.b_2.d(O(), com.vellavan.curriculumplanning.R.drawable.shape_button_test_description_select));
            editItemProgramDailyStudyBinding.typeTest.setBackground(z.b_2.d(O(), com.vellavan.curriculumplanning.R.drawable.shape_button_test_description_un_select));
            editItemProgramDailyStudyBinding.typeDescription.setTextColor(z.b_2.b(O(), com.vellavan.curriculumplanning.R.color.color_text_button_type2_select));
            editItemProgramDailyStudyBinding.typeTest.setTextColor(z.b_2.b(O(), com.vellavan.curriculumplanning.R.color.color_text_button_type2_default));
        }
    }

    /**
     * The mirror of highlightStudyType: typeTest gets the selected drawable and color, and
     * typeDescription the unselected ones.
     */
    public final void highlightNoStudyType() {
        EditItemProgramDailyStudyBinding editItemProgramDailyStudyBinding = this.binding;
        if (editItemProgramDailyStudyBinding != null) {
            editItemProgramDailyStudyBinding.typeTest.setBackground(z.b_2.d(O(), com.vellavan.curriculumplanning.R.drawable.shape_button_test_description_select));
            editItemProgramDailyStudyBinding.typeDescription.setBackground(z.b_2.d(O(), com.vellavan.curriculumplanning.R.drawable.shape_button_test_description_un_select));
            editItemProgramDailyStudyBinding.typeTest.setTextColor(z.b_2.b(O(), com.vellavan.curriculumplanning.R.color.color_text_button_type2_select));
            editItemProgramDailyStudyBinding.typeDescription.setTextColor(z.b_2.b(O(), com.vellavan.curriculumplanning.R.color.color_text_button_type2_default));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        boolean isLanguageApplication = SettingsKt.isLanguageApplication(BaseApplication.Companion.currentContext());
        Observable emptyObservable = null;
        // When isLanguageApplication is false, the close button is mirrored by a 180 degree
        // rotation around Y.
        if (!isLanguageApplication) {
            EditItemProgramDailyStudyBinding editItemProgramDailyStudyBinding = this.binding;
            View view3;
            if (editItemProgramDailyStudyBinding != null) {
                view3 = editItemProgramDailyStudyBinding.btnClose;
            } else {
                view3 = null;
            }
            if (view3 != null) {
                view3.setRotationY(180.0F);
            }
        }
        ActivityCorrectionViewModel activityCorrectionViewModel = new ViewModelProvider(this).get(ActivityCorrectionViewModel.class);
        // Scoped to this fragment through ViewModelProvider(this); it must be set before
        // onDestroyView or updateTimesAndSave dereference it.
        this.detailRoutineViewModel = (ScheduleConflictViewModel) new ViewModelProvider(this).get(ScheduleConflictViewModel.class);
        TableDetailRoutineProgram tableDetailRoutineProgram = this.routineItem;
        EditItemProgramDailyStudyBinding editItemProgramDailyStudyBinding2 = this.binding;
        if (editItemProgramDailyStudyBinding2 != null && tableDetailRoutineProgram != null) {
            editItemProgramDailyStudyBinding2.nameStudy.setText(tableDetailRoutineProgram.nameActivity);
            // Only the value 2 highlights typeDescription; any other value, including 0,
            // highlights typeTest.
            if (tableDetailRoutineProgram.isTestDescription == 2) {
                highlightStudyType();
            } else {
                highlightNoStudyType();
            }
            long startTimeLong = tableDetailRoutineProgram.startTimeLong;
            // A value of 0 means unset, and in that case startTimeHM stays "".
            if (startTimeLong != 0L) {
                String timeWithFormatHM = TimeUtils.formatTimeMillis(startTimeLong);
                this.startTimeHM = timeWithFormatHM;
                editItemProgramDailyStudyBinding2.timeStart.setText(timeWithFormatHM);
            }
            long endTimeLong = tableDetailRoutineProgram.endTimeLong;
            if (endTimeLong != 0L) {
                String timeWithFormatHM2 = TimeUtils.formatTimeMillis(endTimeLong);
                this.endTimeHM = timeWithFormatHM2;
                editItemProgramDailyStudyBinding2.timeEnd.setText(timeWithFormatHM2);
            }
            // Each stored time is rebuilt from its text with getCalendarCounterDay(0, ...), which
            // is called twice per time with the same arguments, once for the millis and once for
            // the text.
            tableDetailRoutineProgram.startTimeLong = Clock.getCalendarCounterDay(0, this.startTimeHM).calendar.getTimeInMillis();
            String str = Clock.getCalendarCounterDay(0, this.startTimeHM).timeTxt;
            tableDetailRoutineProgram.startTimeTxt = str;
            tableDetailRoutineProgram.endTimeLong = Clock.getCalendarCounterDay(0, this.endTimeHM).calendar.getTimeInMillis();
            String str2 = Clock.getCalendarCounterDay(0, this.endTimeHM).timeTxt;
            tableDetailRoutineProgram.endTimeTxt = str2;
            // Study length is split into hours and minutes for display.
            int lengthStudy = tableDetailRoutineProgram.lengthStudy;
            // For example, 135 minutes gives 2 hours and 15 minutes. A negative length gives
            // negative parts, since Java division truncates toward zero: -75 gives -1 and -15.
            int hours = lengthStudy / 60;
            int minutes = lengthStudy % 60;
            EditItemProgramDailyStudyBinding studyBinding = this.binding;
            if (studyBinding != null) {
                // The text is set through a runnable posted to timeStudy, so it runs later on the
                // UI thread rather than inside onViewCreated.
                StudyTextRunnable studyTextRunnable = new StudyTextRunnable(studyBinding, this, hours, minutes, 1);
                studyBinding.timeStudy.post(studyTextRunnable);
            }
            int lengthRest = tableDetailRoutineProgram.lengthRest;
            EditItemProgramDailyStudyBinding restBinding = this.binding;
            if (restBinding != null) {
                // The rest length is passed whole, without the hour and minute split used for
                // study.
                RoutineTaskRunnable routineTaskRunnable = new RoutineTaskRunnable(restBinding, this, lengthRest);
                restBinding.timeRest.post(routineTaskRunnable);
            }
        }
        EditItemProgramDailyStudyBinding editItemProgramDailyStudyBinding4 = this.binding;
        // Every Disposable from subscribe below goes to the inherited viewDisposables.
        ce.a_2 compositeDisposable = this.viewDisposables;
        if (editItemProgramDailyStudyBinding4 != null) {
            ConstraintLayout constraintLayout = editItemProgramDailyStudyBinding4.btnNameStudy;
            Observable<Unit> nameStudyClicks = new r7.a_2(constraintLayout);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Each throttled stream passes one event per 1000 ms window: for taps at 0, 400 and
            // 1100 ms, those at 0 and 1100 are delivered.
            Observable observableThrottle = nameStudyClicks.throttleFirst(1000L, unit);
            ShowListDialogAction listLambda = new ShowListDialogAction(this);
            compositeDisposable.a(observableThrottle.subscribe(new ForwardingConsumer(23, listLambda)));
            // StudyClickListener and NoStudyClickListener are each used on two views, told apart
            // by the int argument: 0 for the type buttons and 1 for the study and rest rows. These
            // views use plain listeners and are not throttled.
            StudyClickListener typeTestListener = new StudyClickListener(this, 0);
            editItemProgramDailyStudyBinding4.typeTest.setOnClickListener(typeTestListener);
            NoStudyClickListener typeDescriptionListener = new NoStudyClickListener(this, 0);
            editItemProgramDailyStudyBinding4.typeDescription.setOnClickListener(typeDescriptionListener);
            AutofitTextView timeEnd = editItemProgramDailyStudyBinding4.timeEnd;
            Observable observableThrottle2 = new r7.a_2(timeEnd).throttleFirst(1000L, unit);
            ShowEndTimePickerAction timeEndLambda = new ShowEndTimePickerAction(this);
            compositeDisposable.a(observableThrottle2.subscribe(new FunctionWrapper(18, timeEndLambda)));
            AutofitTextView timeStart = editItemProgramDailyStudyBinding4.timeStart;
            Observable observableThrottle3 = new r7.a_2(timeStart).throttleFirst(1000L, unit);
            ShowStartTimePickerAction timeStartLambda = new ShowStartTimePickerAction(this);
            compositeDisposable.a(observableThrottle3.subscribe(new IndexedConsumer(23, timeStartLambda)));
            // Close also gets a plain, unthrottled listener.
            ClickHandler closeHandler = new ClickHandler(9, this);
            editItemProgramDailyStudyBinding4.btnClose.setOnClickListener(closeHandler);
            StudyClickListener parentStudyListener = new StudyClickListener(this, 1);
            editItemProgramDailyStudyBinding4.parentStudy.setOnClickListener(parentStudyListener);
            NoStudyClickListener parentRestListener = new NoStudyClickListener(this, 1);
            editItemProgramDailyStudyBinding4.parentRest.setOnClickListener(parentRestListener);
            TextView register = editItemProgramDailyStudyBinding4.register;
            Observable observableThrottle4 = new r7.a_2(register).throttleFirst(1000L, unit);
            ValidateTimeRangeLambda registerLambda = new ValidateTimeRangeLambda(this);
            compositeDisposable.a(observableThrottle4.subscribe(new FunctionWrapper(19, registerLambda)));
        }
        // ViewState is created on first use; the same check is repeated before the empty stream
        // for the same singleton.
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }
        ViewState viewState = ViewState.instance;
        Observable activityItem;
        if (viewState != null) {
            activityItem = viewState.activityItem;
        } else {
            activityItem = null;
        }
        Scheduler io = we.a_2.b;
        // activityItem results are subscribed and observed on the given schedulers and handed to a
        // SaveActivityResultLambda built with this fragment.
        Observable observableObserveOn = activityItem.subscribeOn(io).observeOn(be.a_2.a());
        SaveActivityResultLambda activityItemLambda = new SaveActivityResultLambda(this);
        compositeDisposable.a(observableObserveOn.subscribe(new LambdaDispatchConsumer(19, activityItemLambda)));
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }
        ViewState viewState2 = ViewState.instance;
        if (viewState2 != null) {
            emptyObservable = viewState2.empty;
        }
        // The empty stream is wired the same way and feeds a RefreshOnBooleanLambda built with
        // this fragment.
        Observable observableObserveOn2 = emptyObservable.subscribeOn(io).observeOn(be.a_2.a());
        RefreshOnBooleanLambda emptyLambda = new RefreshOnBooleanLambda(this);
        compositeDisposable.a(observableObserveOn2.subscribe(new IndexedObserver(21, emptyLambda)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ScheduleConflictViewModel scheduleConflictViewModel = this.detailRoutineViewModel;
        // Disposes the view model's own subscriptions as well as those of both repositories. The
        // containers are only cleared, so they stay usable when the view is recreated and this
        // view model is reused.
        scheduleConflictViewModel.disposables.clear();
        scheduleConflictViewModel.logRepository.disposables.clear();
        scheduleConflictViewModel.repositories.disposables.clear();
        // The binding is dropped after the containers are cleared, so later callbacks find it null
        // and skip their view work.
        this.binding = null;
    }

    @Override
    public final void D() {
        this.E = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no "data" entry, routineItem stays null and onViewCreated fills no entry data into
        // the views.
        this.routineItem = (TableDetailRoutineProgram) (Build.VERSION.SDK_INT >= 33 ? N().getParcelable("data", TableDetailRoutineProgram.class) : N().getParcelable("data"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Stored before the root is returned so onViewCreated can read it.
        EditItemProgramDailyStudyBinding editItemProgramDailyStudyBindingInflate = EditItemProgramDailyStudyBinding.inflate(inflater, viewGroup);
        this.binding = editItemProgramDailyStudyBindingInflate;
        View root = editItemProgramDailyStudyBindingInflate.rootView;
        return root;
    }

    @Override
    public final void x() {
        super.x();
    }
}
