/*
 * Main-thread follow-up for three jobs, chosen by kind from the constructor used. Kind 1 reports a
 * routine program rename in its fragment, kind 2 writes an activity's new name and visibility flag
 * into a list of alarms, and kind 0 shows the save result in CreateAndEditStudyDialog. The fields
 * are typed Object and cast in run() by kind, so each constructor fixes what they hold. value is
 * the result code or update mode that picks the branch inside each kind.
 */
package app.study.dialog;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.service.TimerTaskService;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import app.activity.update.ActivityChangeHandler;
import app.callback.IndexedCallback;
import util.DateTimeFormatter;
import app.deferred.DeferredRunnable;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.routine.table.TableMainRoutineProgram;
import app.ui.binding.FragmentCreateAndEditStudyBinding;
import bindings.CreateRoutineProgramBinding;

import java.util.List;

import model.activity.TableActivity;

import mf.g_2;

public final class RoutineTaskRunnable implements Runnable {

    /**
     * Holds a TableMainRoutineProgram for kind 1 and the new TableActivity for kinds 0 and 2.
     */
    public final Parcelable parcel;

    /**
     * This is the result code for kinds 0 and 1. For kind 2 it picks the update: 1 sets the name,
     * 2 isPublicOrPrivate, 3 both.
     */
    public final int value;

    /**
     * Holds the binding for kinds 0 and 1 and the list of alarm ids for kind 2.
     */
    public final Object subject;

    /**
     * Holds the dialog, the fragment or the ActivityChangeHandler for kinds 0, 1 and 2 in that
     * order.
     */
    public final Object owner;

    /**
     * Holds the message string for kinds 0 and 1 and the end callback for kind 2.
     */
    public final Object extra;

    // 0: show the save result in the study dialog, 1: rename a routine program, 2: update the alarms of an activity
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // On value 1 the new name is shown and copied into secondRoutineItems. Any other
                // value copies secondRoutineItems' name back into the program object and shows the
                // error string.
                if (this.value == 1) {
                    ((CreateRoutineProgramBinding) this.subject).nameText.setText((String) this.extra);
                    ((CreateRoutineProgramFragment) this.owner).secondRoutineItems.setNameRoutineProgram(((TableMainRoutineProgram) this.parcel).nameRoutineProgram);
                    String message = ((CreateRoutineProgramFragment) this.owner).l(R.string.changes_saved_successfully);
                    g_2.e("getString(R.string.changes_saved_successfully)", message);
                    TextBitmapRenderer.showSnackbar(((CreateRoutineProgramBinding) this.subject).snackbarAnchor, message);
                } else {
                    Parcelable parcelable = this.parcel;
                    ((TableMainRoutineProgram) parcelable).setNameRoutineProgram(((CreateRoutineProgramFragment) this.owner).secondRoutineItems.nameRoutineProgram);
                    String string = ((CreateRoutineProgramFragment) this.owner).l(R.string.error);
                    g_2.e("getString(R.string.error)", string);
                    TextBitmapRenderer.showSnackbar(((CreateRoutineProgramBinding) this.subject).snackbarAnchor, string);
                }
                break;
            case 2:
                // Each id gets one DAO update. A value other than 1, 2 or 3 updates nothing but
                // still schedules the follow-up.
                for (Number number : (List<Number>) this.subject) {
                    long id = number.longValue();
                    if (this.value == 1) {
                        ((ActivityChangeHandler) this.owner).alarmViewModel.repository.mainAlarmRepository.dao.updateName(id, ((TableActivity) this.parcel).nameActivity);
                    } else if (this.value == 2) {
                        ((ActivityChangeHandler) this.owner).alarmViewModel.repository.mainAlarmRepository.dao.updateSyncState(((TableActivity) this.parcel).isPublicOrPrivate, id);
                    } else if (this.value == 3) {
                        ((ActivityChangeHandler) this.owner).alarmViewModel.repository.mainAlarmRepository.dao.updateField(((TableActivity) this.parcel).nameActivity, ((TableActivity) this.parcel).isPublicOrPrivate, id);
                    }
                }
                // The DeferredRunnable runs 500 ms later on the main handler with the same value,
                // the same activity and the end callback from extra.
                BaseApplication.mainHandler.postDelayed(new DeferredRunnable(((ActivityChangeHandler) this.owner), ((TableActivity) this.parcel), this.value, ((IndexedCallback) this.extra), 1), 500);
                break;
            // Kind 0 lands here. For every result code the loading view is hidden and the action
            // view shown first.
            default:
                ((FragmentCreateAndEditStudyBinding) this.subject).loadingView.setVisibility(View.INVISIBLE);
                ((FragmentCreateAndEditStudyBinding) this.subject).actionView.setVisibility(View.VISIBLE);
                // Result codes: -2 shows study_exists, 1 and 2 report success, anything else takes
                // the innermost branch.
                if (this.value != -2) {
                    if (this.value != 1) {
                        if (this.value != 2) {
                            // Example: value 0 makes the dialog cancelable on outside touch again,
                            // clears dismissRequested and shows extra, or "not massage" when extra
                            // is null.
                            if (((CreateAndEditStudyDialog) this.owner).t0 != null) {
                                ((CreateAndEditStudyDialog) this.owner).t0.setCanceledOnTouchOutside(true);
                            }
                            ((CreateAndEditStudyDialog) this.owner).canceledOnTouch = true;
                            ((CreateAndEditStudyDialog) this.owner).dismissRequested = false;
                            TextBitmapRenderer.showMessage(((CreateAndEditStudyDialog) this.owner).O(), (String) this.extra != null ? (String) this.extra : "not massage");
                            break;
                        } else {
                            // Code 2 also resets the formatter and starts TimerTaskService with
                            // the CHANGE_DATA_BY_DATABASE_ACTION action.
                            DateTimeFormatter.reset(((CreateAndEditStudyDialog) this.owner).O());
                            Context context = ((CreateAndEditStudyDialog) this.owner).O();
                            // Any exception from startService is swallowed, so the listener call
                            // and the message still follow.
                            try {
                                Intent intent = new Intent(context, TimerTaskService.class);
                                intent.setAction("CHANGE_DATA_BY_DATABASE_ACTION");
                                context.startService(intent);
                            } catch (Exception ignored) {
                            }
                            // Code 2 notifies the listener before showing the message; code 1
                            // shows the message first.
                            if (((CreateAndEditStudyDialog) this.owner).listener != null) {
                                ((CreateAndEditStudyDialog) this.owner).listener.onStudyChanged((TableActivity) this.parcel);
                            }
                            TextBitmapRenderer.showMessage(((CreateAndEditStudyDialog) this.owner).O(), (String) this.extra != null ? (String) this.extra : "not massage");
                            break;
                        }
                    } else {
                        TextBitmapRenderer.showMessage(((CreateAndEditStudyDialog) this.owner).O(), (String) this.extra != null ? (String) this.extra : "not massage");
                        if (((CreateAndEditStudyDialog) this.owner).listener != null) {
                            ((CreateAndEditStudyDialog) this.owner).listener.onStudyChanged((TableActivity) this.parcel);
                        }
                        break;
                    }
                } else {
                    // Code -2 restores cancel-on-touch and clears dismissRequested. It shows
                    // study_exists both as a message and in errorText, and gives the name field
                    // errorBackground.
                    if (((CreateAndEditStudyDialog) this.owner).t0 != null) {
                        ((CreateAndEditStudyDialog) this.owner).t0.setCanceledOnTouchOutside(true);
                    }
                    ((CreateAndEditStudyDialog) this.owner).canceledOnTouch = true;
                    ((CreateAndEditStudyDialog) this.owner).dismissRequested = false;
                    TextBitmapRenderer.showMessage(((CreateAndEditStudyDialog) this.owner).O(), ((CreateAndEditStudyDialog) this.owner).O().getResources().getString(R.string.study_exists));
                    ((FragmentCreateAndEditStudyBinding) this.subject).errorText.setText((((CreateAndEditStudyDialog) this.owner).O().getResources().getString(R.string.study_exists)));
                    ((FragmentCreateAndEditStudyBinding) this.subject).errorText.setVisibility(View.VISIBLE);
                    ((FragmentCreateAndEditStudyBinding) this.subject).edNameStudy.setBackground(((CreateAndEditStudyDialog) this.owner).errorBackground);
                    break;
                }
        }
    }

    /**
     * Kind 1: value is the rename result and name is the text shown on success.
     */
    public RoutineTaskRunnable(int value, CreateRoutineProgramBinding binding, String name, CreateRoutineProgramFragment fragment, TableMainRoutineProgram mainRoutineProgram) {
        this.kind = 1;
        this.value = value;
        this.subject = binding;
        this.extra = name;
        this.owner = fragment;
        this.parcel = mainRoutineProgram;
    }

    /**
     * Kind 2: value selects the update mode, and onEndTask is handed on to the DeferredRunnable.
     */
    public RoutineTaskRunnable(List<Long> alarmIds, int value, ActivityChangeHandler activityChangeHandler, TableActivity tableActivityNew, IndexedCallback<String> onEndTask) {
        this.kind = 2;
        this.subject = alarmIds;
        this.value = value;
        this.owner = activityChangeHandler;
        this.parcel = tableActivityNew;
        this.extra = onEndTask;
    }

    /**
     * Kind 0: value is the result code and string is the message to show.
     */
    public RoutineTaskRunnable(FragmentCreateAndEditStudyBinding fragmentCreateAndEditStudyBinding, int value, CreateAndEditStudyDialog createAndEditStudyDialog, String string, TableActivity tableActivityNew) {
        this.kind = 0;
        this.value = value;
        this.subject = fragmentCreateAndEditStudyBinding;
        this.extra = string;
        this.owner = createAndEditStudyDialog;
        this.parcel = tableActivityNew;
    }
}
