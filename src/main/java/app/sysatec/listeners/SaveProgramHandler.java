/*
 * Kotlin one-argument function that validates the start and end times of the no-study program
 * being edited and, when they pass, starts a conflict check. The checks run in a fixed order and
 * stop at the first failure, which shows one string resource through
 * TextBitmapRenderer.showMessage. A passing program is marked active and handed to
 * ConflictChecker.scheduleConflictCheck with a ConflictCheckCallback, which continues into the
 * conflict dialogs or observeAlarm.
 */
package app.sysatec.listeners;

import android.content.Context;

import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.viewmodel.TimerViewModel;
import app.alarm2.AlarmViewModel;
import app.util.Clock;
import app.schedule.conflict.ConflictChecker;
import model.activity.ActivityEntity;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SaveProgramHandler extends Lambda implements Function1 {

    public final EditItemProgramDailyNoStudyFragment fragment;

    public SaveProgramHandler(EditItemProgramDailyNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit openEditFormResult = (Unit) obj;
        ActivityEntity programToSave = fragment.alarmData;
        // With no alarmData the invoke does nothing and just returns Unit.
        if (programToSave != null) {
            final EditItemProgramDailyNoStudyFragment fragment = this.fragment;
            // z means a validation failed. It starts true and is cleared only on the path where
            // every check passes.
            boolean z = true;
            // Zero is treated as a time never picked, so an unset start is reported before the end
            // is even looked at.
            if (programToSave.startTimeLong == 0) {
                Context context = fragment.O();
                TextBitmapRenderer.showMessage(context,
                        fragment.O().getResources().getString(R.string.enter_start_time_program));
            } else {
                if (programToSave.endTimeLong == 0) {
                    Context context2 = fragment.O();
                    TextBitmapRenderer.showMessage(context2,
                            fragment.O().getResources().getString(R.string.enter_end_time_program));
                } else {
                    // Equal times are reported before the ordering check. Start 36000000 with end
                    // 36000000 gives the same-times message, not the earlier-than message.
                    if (programToSave.startTimeLong == programToSave.endTimeLong) {
                        Context context3 = fragment.O();
                        TextBitmapRenderer.showMessage(context3,
                                fragment.O().getResources().getString(R.string.start_end_times_should_not_same));

                    } else {
                        if (programToSave.startTimeLong > programToSave.endTimeLong) {
                            Context context4 = fragment.O();
                            TextBitmapRenderer.showMessage(context4,
                                    fragment.O().getResources().getString(R.string.start_time_program_should_not_earlier_end_time));
                        } else {
                            // The end must lie in the future. With now at 50000 ms and end at
                            // 40000 ms, z becomes true and the passed-time message is shown.
                            z = Clock.now().getTimeInMillis() >= programToSave.endTimeLong;

                            if (z) {
                                Context context5 = fragment.O();
                                TextBitmapRenderer.showMessage(context5,
                                        fragment.O().getResources().getString(R.string.end_time_program_must_not_passed));
                            } else {
                                z = false;
                            }
                        }
                    }
                }
            }

            if (!z) {
                // Saving always leaves the program active, even if it was switched off before.
                if (!programToSave.statusActive) {
                    programToSave.statusActive = true;
                }
                Context checkerContext = fragment.O();
                TimerViewModel timerViewModel = fragment.viewModel;
                // Both view models are late-initialised properties. A missing one throws
                // UninitializedPropertyAccessException before any check is scheduled.
                if (timerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerTaskViewModel");
                    throw null;
                }
                AlarmViewModel alarmsViewModel = fragment.alarmsViewModel;
                if (alarmsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmsViewModel");
                    throw null;
                }
                final ConflictChecker conflictChecker = new ConflictChecker(
                        checkerContext, timerViewModel, alarmsViewModel);

                conflictChecker.scheduleConflictCheck(programToSave, new ConflictCheckCallback(fragment,programToSave), true);
            }
        }
        return Unit.INSTANCE;
    }
}
