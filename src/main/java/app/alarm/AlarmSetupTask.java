/*
 * Runnable that does one of two jobs on the add-alarm screen, and the constructor that built it
 * decides which. Mode 0 is one-time setup: it builds the form validator from the shared view
 * model, flips some icons when SettingsKt.isLanguageApplication is true, routes RxBus events to
 * RegistrationLabelUpdater, posts a runnable to the root view, and wires throttled previous/next
 * buttons plus the close button. Mode 1 redraws the three-step indicator at the activity's current
 * step. Each Rx subscription is handed to the activity's compositeDisposable.
 */
package app.alarm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ActivityClickListener;
import bus.RxBus;
import app.preferences.SettingsKt;
import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.ui.binding.ActivityAddAlarmBinding;
import app.ui.studyform.StudyFormValidator;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;
import com.vellavan.customview.stepInformation.LoadingInformationNew;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmSetupTask implements Runnable {
    /**
     * Set only by the constructors: 0 for setup, 1 for the step-indicator refresh, and run treats
     * any value other than 0 like 1.
     */
    public final int mode;
    public final AddAlarmRoutineActivity activity;
    public final ActivityAddAlarmBinding binding;

    /**
     * Activity-first argument order selects mode 0, the full setup path.
     */
    public AlarmSetupTask(AddAlarmRoutineActivity addAlarmRoutineActivity, ActivityAddAlarmBinding activityAddAlarmBinding) {
        this.mode = 0;
        this.activity = addAlarmRoutineActivity;
        this.binding = activityAddAlarmBinding;
    }

    /**
     * Binding-first argument order selects mode 1, which only refreshes the step indicator.
     */
    public AlarmSetupTask(ActivityAddAlarmBinding activityAddAlarmBinding, AddAlarmRoutineActivity addAlarmRoutineActivity) {
        this.mode = 1;
        this.binding = activityAddAlarmBinding;
        this.activity = addAlarmRoutineActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AddAlarmRoutineActivity addAlarmRoutineActivity = this.activity;
                int unset = AddAlarmRoutineActivity.UNSET;
                ActivityAddAlarmBinding addAlarmBinding = this.binding;
                StudyActivityViewModel shareViewModel = addAlarmRoutineActivity.shareViewModel;
                // Kotlin lateinit check: an unassigned shareViewModel throws
                // UninitializedPropertyAccessException, so setup stops before any validator or UI
                // wiring exists.
                if (shareViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                    return;
                }
                ConstraintLayout root = addAlarmBinding.rootView;
                addAlarmRoutineActivity.navGraph = new StudyFormValidator(shareViewModel, addAlarmRoutineActivity, root);
                // alarmViewModel must also be assigned; if it is not, this throws and none of the
                // view wiring below takes place.
                if (addAlarmRoutineActivity.alarmViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerTaskViewModel");
                    return;
                }
                addAlarmRoutineActivity.getApplicationContext();
                // Reads the activity's binding field rather than the one passed in, and each block
                // below skips its work when that field is null.
                ActivityAddAlarmBinding rotationBinding = addAlarmRoutineActivity.binding;
                if (rotationBinding != null) {
                    View rotatedView;
                    // rotationY of 180 mirrors a view horizontally. When the language check is
                    // true, loadInformation, iconNext and icRight are mirrored. Otherwise only
                    // btnClose is mirrored.
                    if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                        rotationBinding.loadInformation.setRotationY(180.0f);
                        rotationBinding.iconNext.setRotationY(180.0f);
                        rotatedView = rotationBinding.icRight;
                    } else {
                        rotatedView = rotationBinding.btnClose;
                    }
                    rotatedView.setRotationY(180.0f);
                }
                ActivityAddAlarmBinding labelBinding = addAlarmRoutineActivity.binding;
                ce.CompositeDisposable disposables = addAlarmRoutineActivity.compositeDisposable;
                if (labelBinding != null) {
                    // Creates the shared RxBus on first use, so the subject read below comes from
                    // the single RxBus.instance.
                    if (RxBus.instance == null) {
                        RxBus.instance = new RxBus();
                    }
                    RxBus notifier = RxBus.instance;
                    io.reactivex.rxjava3.core.Observable typeChanges = null;
                    if (notifier != null) {
                        typeChanges = notifier.subject;
                    }
                    // Subscription and delivery are moved onto the two schedulers shown, and every
                    // bus event then reaches RegistrationLabelUpdater through ForwardingConsumer,
                    // which ignores the event value.
                    io.reactivex.rxjava3.core.Observable scheduledChanges = typeChanges.subscribeOn(we.a_2.b).observeOn(be.a_2.a());
                    RegistrationLabelUpdater labelUpdater = new RegistrationLabelUpdater(addAlarmRoutineActivity, labelBinding);
                    disposables.a(scheduledChanges.subscribe(new ForwardingConsumer(1, labelUpdater)));
                }
                ActivityAddAlarmBinding rootBinding = addAlarmRoutineActivity.binding;
                if (rootBinding != null) {
                    // View.post queues the runnable on the UI thread, so it runs after this setup
                    // finishes rather than inline.
                    androidx.activity.b_2 rootRunnable = new androidx.activity.b_2(8, addAlarmRoutineActivity);
                    rootBinding.rootView.post(rootRunnable);
                }
                // Starts with the study form of the indicator. RegistrationLabelUpdater later
                // passes false when a bus event finds isStudyNoStudy equal to 2.
                addAlarmRoutineActivity.updateStepIndicator(true);
                ActivityAddAlarmBinding buttonBinding = addAlarmRoutineActivity.binding;
                if (buttonBinding != null) {
                    View btnPrevious = buttonBinding.btnPrevious;
                    io.reactivex.rxjava3.core.Observable<Unit> previousClicks = new r7.a_2(btnPrevious);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // throttleFirst keeps the first tap and drops any tap within 500 ms of it.
                    // Taps at 0, 200 and 600 ms therefore act at 0 and 600 only.
                    io.reactivex.rxjava3.core.Observable throttledPrevious = previousClicks.throttleFirst(500L, unit);
                    DecrementAlarmPageAction previousAction = new DecrementAlarmPageAction(addAlarmRoutineActivity);
                    disposables.a(throttledPrevious.subscribe(new LambdaDispatchConsumer(1, previousAction)));
                    LinearLayout btnNext = buttonBinding.btnNext;
                    // Next gets the same 500 ms throttle and runs NextAlarmPageAction through
                    // ForwardingConsumer mode 0.
                    io.reactivex.rxjava3.core.Observable throttledNext = new r7.a_2(btnNext).throttleFirst(500L, unit);
                    NextAlarmPageAction nextAction = new NextAlarmPageAction(addAlarmRoutineActivity);
                    disposables.a(throttledNext.subscribe(new ForwardingConsumer(0, nextAction)));
                    ActivityClickListener closeListener = new ActivityClickListener(1, addAlarmRoutineActivity);
                    // The close button uses a plain click listener, with no throttling.
                    buttonBinding.btnClose.setOnClickListener(closeListener);
                }
                return;
            }
            default: {
                // Mode 1 path: setupSteps always uses three steps, and the same current step is
                // then passed to setStepNumber.
                ActivityAddAlarmBinding addAlarmBinding = this.binding;
                AddAlarmRoutineActivity addAlarmRoutineActivity = this.activity;
                int step = addAlarmRoutineActivity.step;
                LoadingInformationNew loadInformation = addAlarmBinding.loadInformation;
                loadInformation.setupSteps(3, step);
                loadInformation.setStepNumber(addAlarmRoutineActivity.step);
                return;
            }
        }
    }
}
