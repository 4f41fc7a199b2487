/*
 * Next-button action for the add-alarm wizard. It reads isStudyNoStudy from the shared view model
 * and checks the page through the StudyFormValidator held in navGraph. Only a false result from
 * validateInput lets the flow continue. Type 1 sends the built routine to a conflict check at step
 * 5 and otherwise calls advanceStepExtended. Type 2 does the same at step 3 and otherwise calls
 * advanceStep. The conflict check's ConflictCheckCallback then advances or shows the conflicts.
 */
package app.alarm;

import android.util.Log;

import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;

import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.ui.studyform.StudyFormValidator;
import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableDetailRoutineProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NextAlarmPageAction extends Lambda implements Function1 {
    public final AddAlarmRoutineActivity activity;

    public NextAlarmPageAction(AddAlarmRoutineActivity addAlarmRoutineActivity) {
        super(1);
        this.activity = addAlarmRoutineActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AddAlarmRoutineActivity addAlarmRoutineActivity = this.activity;
        StudyActivityViewModel shareViewModel = addAlarmRoutineActivity.shareViewModel;
        if (shareViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
            return null;
        }
        // Value 1, value 2 and any other value take three separate paths.
        int studyType = shareViewModel.activity.isStudyNoStudy;
        if (studyType != 1) {
            if (studyType != 2) {
                StudyFormValidator validator = addAlarmRoutineActivity.navGraph;
                if (validator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("managerErrorEnterAlarm");
                    return null;
                }
                // Any other type validates the current step with the flag true, but the result is
                // ignored and the wizard does not advance.
                validator.validateInput(addAlarmRoutineActivity.step, true, shareViewModel.hasChanged);
            } else {
                StudyFormValidator validator = addAlarmRoutineActivity.navGraph;
                if (validator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("managerErrorEnterAlarm");
                    return null;
                }
                // Type 2 validates step + 1 with the flag false, so at step 2 the check uses 3.
                if (!validator.validateInput(addAlarmRoutineActivity.step + 1, false, shareViewModel.hasChanged)) {
                    // At step 3 the routine is checked for conflicts instead of advancing
                    // directly; steps 1 and 2 call advanceStep.
                    if (addAlarmRoutineActivity.step == 3) {
                        TableDetailRoutineProgram routine = addAlarmRoutineActivity.buildRoutine();
                        ScheduleConflictViewModel detailRoutineViewModel = addAlarmRoutineActivity.detailRoutineViewModel;
                        if (detailRoutineViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("detailRoutineViewModel");
                            return null;
                        }
                        // The false argument is passed through to checkConflicts unchanged. The
                        // callback later branches on the built routine's own isStudyNoStudy.
                        detailRoutineViewModel.checkConflicts(routine, false, new ConflictCheckCallback(routine, addAlarmRoutineActivity));
                    } else {
                        addAlarmRoutineActivity.advanceStep();
                    }
                }
            }
        } else {
            // Logs the current step under the tag appdev before validating.
            Log.i("appdev", "page: " + addAlarmRoutineActivity.step);
            StudyFormValidator validator = addAlarmRoutineActivity.navGraph;
            if (validator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("managerErrorEnterAlarm");
                return null;
            }
            int nextStep = addAlarmRoutineActivity.step + 1;
            // Re-reads the same shareViewModel field checked at the top, here only to get
            // hasChanged.
            StudyActivityViewModel currentShareViewModel = addAlarmRoutineActivity.shareViewModel;
            if (currentShareViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                return null;
            }
            // Type 1 validates step + 1 with the flag true. At step 5 the check uses 6, and a
            // false result starts the conflict check.
            if (!validator.validateInput(nextStep, true, currentShareViewModel.hasChanged)) {
                if (addAlarmRoutineActivity.step == 5) {
                    TableDetailRoutineProgram routine = addAlarmRoutineActivity.buildRoutine();
                    ScheduleConflictViewModel detailRoutineViewModel = addAlarmRoutineActivity.detailRoutineViewModel;
                    if (detailRoutineViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detailRoutineViewModel");
                        return null;
                    }
                    detailRoutineViewModel.checkConflicts(routine, false, new ConflictCheckCallback(routine, addAlarmRoutineActivity));
                } else {
                    addAlarmRoutineActivity.advanceStepExtended();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
