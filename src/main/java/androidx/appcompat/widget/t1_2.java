package androidx.appcompat.widget;

import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.service.TimerTaskService;
import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;
import timer2.TimerModel;

/**
 * The app's R8-merged lambda Runnable (not an appcompat class): {@code new t1_2(kind, captured)}
 * runs the case that kind picks with the captured value, on the thread it is posted to.
 */
public final class t1_2 implements Runnable {
    public final int kind;
    public final Object captured;

    public t1_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        // The kind decides what captured is cast to; a mismatched pair throws ClassCastException.
        switch (kind) {
            case 14:
                // curriculum.save.MainThreadCallback: the TMS summary of a saved alarm entry was
                // written; the caller hears success on the main thread.
                ((IndexedCallback<String>) captured).onItemAt(1, "success");
                return;
            case 10: {
                // ShowProcessTimerFragment.postRefresh, after a start or a restored run: the timer
                // row keeps the running state and start time, and TimerTaskService runs it in the
                // foreground (START_SERVICE_FOREGROUND_ACTION, the timer as BUNDLE_TIMER_MODEL).
                ShowProcessTimerFragment fragment = (ShowProcessTimerFragment) captured;
                // The row is saved first, so it is stored even if the service does not start.
                fragment.saveTimerModel(false);
                // Only state 1 starts the service; every other state just saves.
                if (fragment.state == 1) {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, TimerTaskService.class);
                    intent.setAction("START_SERVICE_FOREGROUND_ACTION");
                    // The service gets a copy of the timer in the intent, built from the
                    // fragment's main timer with a null second argument.
                    intent.putExtra("BUNDLE_TIMER_MODEL", new TimerModel(fragment.mainTimer, null));
                    try {
                        // From API 26 a service started this way must call startForeground soon
                        // after it starts, or the system stops the app.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(intent);
                        } else {
                            context.startService(intent);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 6: {
                // AddBraveZaCallback: the lost program is saved and that day's TMS summary
                // recomputed; the loading dialog closes and so does the wizard.
                AddBraveZaActivity activity = (AddBraveZaActivity) captured;
                // The dialog may not exist; it is closed before finish so it is not left on a
                // closing window.
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.dismiss();
                }
                activity.finish();
                return;
            }
            case 12: {
                // app.alarm.task.MultiCallback: the edited program of EditItemProgramDailyNoStudyFragment
                // and its alarms are stored, so the edit screen closes (as the study screen's does).
                com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment fragment =
                        (com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment) captured;
                // Goes one step up the navigation graph instead of finishing the activity.
                fragment.navigator.navigateUp();
                return;
            }
            case 13: {
                // app.routine.edit.RoutineTaskRunnable: a routine of that name exists (RoutineConflictCallback
                // index -1), so none is added and the user is told.
                com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment fragment =
                        (com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment) captured;
                // Only a message is shown; nothing is saved and the screen stays open.
                com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer.showMessage(fragment.M(), fragment.O().getString(com.vellavan.curriculumplanning.R.string.name_repeated));
                return;
            }
            default:
                // An unknown kind throws at once.
                throw new IllegalArgumentException("t1_2: no case " + kind);
        }
    }
}
