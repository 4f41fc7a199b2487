/*
 * Handles the forward action of the add-alarm flow, branching on the shared view model's
 * isStudyNoStudy value. For types 1 and 2 it validates the current step and, only when
 * validateInput returns false, moves the flow on. At step 6 (type 1) or step 4 (type 2) that move
 * is handed to a ConflictChecker built over the timer and alarm view models; otherwise the
 * activity advances directly. Any other type runs validation only. Every activity field it reads
 * must be set before invoke runs.
 */
package app.alarm;

import android.content.Context;

import app.alarm2.AlarmViewModel;
import kotlin.Unit;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import kotlin.jvm.functions.Function1;
import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.schedule.conflict.ConflictChecker;
import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.ui.studyform.StudyFormValidator;
import app.viewmodel.TimerViewModel;

public final class AddAlarmSubmitLambda extends Lambda implements Function1 {
    public final AddAlarmActivity activity;

    public AddAlarmSubmitLambda(AddAlarmActivity addAlarmActivity) {
        super(1);
        this.activity = addAlarmActivity;
    }

    @Override // lf.Function1
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        AddAlarmActivity addAlarmActivity = this.activity;
        StudyActivityViewModel studyActivityViewModel = addAlarmActivity.shareViewModel;
        // Each activity field read in this method is null-checked first; on null the throw null
        // that follows ends invoke before step or navigation change.
        if (studyActivityViewModel == null) {
            Intrinsics.j("shareViewModel");
            throw null;
        }
        // Types 1 and 2 have their own paths; every other value falls to the validation-only
        // branch.
        int type = studyActivityViewModel.activity.isStudyNoStudy;
        if (type == 1) {
            StudyFormValidator studyFormValidator = this.activity.managerErrorEnterAlarm;
            if (studyFormValidator == null) {
                Intrinsics.j("managerErrorEnterAlarm");
                throw null;
            }
            int i10 = addAlarmActivity.step;
            // The second argument is true here and false on the type 2 path, while hasChanged is
            // passed through as is. Only a false result lets the flow continue.
            if (!studyFormValidator.validateInput(i10, true, studyActivityViewModel.hasChanged)) {
                AddAlarmActivity addAlarmActivity2 = this.activity;
                // Step 6 waits on the conflict check instead of advancing at once; e.g. step 3
                // calls advanceToStep right away, step 6 goes through scheduleConflictCheck.
                if (addAlarmActivity2.step == 6) {
                    Context applicationContext = addAlarmActivity2.getApplicationContext();
                    TimerViewModel timerViewModel = this.activity.timerTaskViewModel;
                    if (timerViewModel == null) {
                        Intrinsics.j("timerTaskViewModel");
                        throw null;
                    }
                    AlarmViewModel alarmViewModel = this.activity.alarmsViewModel;
                    if (alarmViewModel == null) {
                        Intrinsics.j("alarmsViewModel");
                        throw null;
                    }
                    // The checker reports through AddAlarmConflictCheckCallback (advanceToStep, the study steps), so the next step
                    // depends on that callback.
                    ConflictChecker conflictChecker = new ConflictChecker(applicationContext, timerViewModel, alarmViewModel);
                    StudyActivityViewModel studyActivityViewModel3 = this.activity.shareViewModel;
                    if (studyActivityViewModel3 == null) {
                        Intrinsics.j("shareViewModel");
                        throw null;
                    }
                    // The record checked is shareViewModel.activity. Nothing runs after this call
                    // on this path, so any follow-up work belongs in the callback.
                    conflictChecker.scheduleConflictCheck(studyActivityViewModel3.activity, new AddAlarmConflictCheckCallback(this.activity), false);
                } else {
                    // The type 1 path calls advanceToStep, while the type 2 path calls
                    // advanceStep; they are separate activity methods.
                    addAlarmActivity2.advanceToStep();
                }
            }
        } else if (type != 2) {
            StudyFormValidator studyFormValidator2 = this.activity.managerErrorEnterAlarm;
            if (studyFormValidator2 == null) {
                Intrinsics.j("managerErrorEnterAlarm");
                throw null;
            }
            int i11 = addAlarmActivity.step;
            studyFormValidator2.validateInput(i11, true, studyActivityViewModel.hasChanged);
        } else {
            StudyFormValidator studyFormValidator3 = this.activity.managerErrorEnterAlarm;
            if (studyFormValidator3 == null) {
                Intrinsics.j("managerErrorEnterAlarm");
                throw null;
            }
            int i12 = addAlarmActivity.step;
            // Same check as type 1, but with false as the second argument.
            if (!studyFormValidator3.validateInput(i12, false, studyActivityViewModel.hasChanged)) {
                AddAlarmActivity addAlarmActivity3 = this.activity;
                // Type 2 runs the conflict check at step 4 rather than 6 and reports through
                // AddAlarmConflictCallback rather than AddAlarmConflictCheckCallback.
                if (addAlarmActivity3.step == 4) {
                    Context applicationContext2 = addAlarmActivity3.getApplicationContext();
                    TimerViewModel timerViewModel2 = this.activity.timerTaskViewModel;
                    if (timerViewModel2 == null) {
                        Intrinsics.j("timerTaskViewModel");
                        throw null;
                    }
                    AlarmViewModel alarmViewModel2 = this.activity.alarmsViewModel;
                    if (alarmViewModel2 == null) {
                        Intrinsics.j("alarmsViewModel");
                        throw null;
                    }
                    ConflictChecker conflictChecker2 = new ConflictChecker(applicationContext2, timerViewModel2, alarmViewModel2);
                    StudyActivityViewModel studyActivityViewModel6 = this.activity.shareViewModel;
                    if (studyActivityViewModel6 == null) {
                        Intrinsics.j("shareViewModel");
                        throw null;
                    }
                    conflictChecker2.scheduleConflictCheck(studyActivityViewModel6.activity, new AddAlarmConflictCallback(this.activity), false);
                } else {
                    addAlarmActivity3.advanceStep();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
