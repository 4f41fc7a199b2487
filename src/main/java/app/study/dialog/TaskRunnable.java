/*
 * Main-thread follow-up for two jobs, chosen by kind from the constructor used. Kind 0 shows the
 * save result in StudyNameDialog. Kind 1 writes an activity's new name and visibility flag into a
 * list of saved works, then schedules a HomeTaskRunnable. subject, owner and extra are typed
 * Object and cast by kind, so each constructor fixes what they hold.
 */
package app.study.dialog;

import android.view.View;
import android.content.Context;
import android.content.Intent;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.service.TimerTaskService;

import app.activity.update.ActivityChangeHandler;
import app.callback.IndexedCallback;
import util.DateTimeFormatter;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.ui.binding.StudyNameDialogBinding;

import home.HomeTaskRunnable;

import java.util.List;

import model.activity.TableActivity;

public final class TaskRunnable implements Runnable {
    /**
     * The new activity, used by both kinds. Kind 0 passes it to onStudySaved; kind 1 reads
     * nameActivity and isPublicOrPrivate from it.
     */
    public final TableActivity activity;

    /**
     * Holds the binding for kind 0 and the list of work ids for kind 1.
     */
    public final Object subject;

    /**
     * This is the result code for kind 0. For kind 1 it is the update mode: 1 sets the name, 2
     * isPublicOrPrivate, 3 both.
     */
    public final int value;

    public final Object owner;

    public final Object extra;

    // 0: show the save result in the study dialog, 1: update the saved works of an activity
    public final int kind;

    @Override
    public final void run() {
        // Any kind other than 0 takes the update branch below.
        if (this.kind == 0) {
            ((StudyNameDialogBinding) this.subject).loadingView.setVisibility(View.INVISIBLE);
            ((StudyNameDialogBinding) this.subject).actionView.setVisibility(View.VISIBLE);

            // By this point the loading view is hidden for every result code.
            switch (this.value) {
                case 2:
                    // Code 2 resets the formatter and starts TimerTaskService, swallowing any
                    // exception. It then shows the message before notifying the listener, as code
                    // 1 also does.
                    DateTimeFormatter.reset(((StudyNameDialog) this.owner).O());

                    StudyNameDialog studyNameDialog = (StudyNameDialog) this.owner;
                    Context context = studyNameDialog.O();
                    try {
                        Intent intent = new Intent(context, TimerTaskService.class);
                        intent.setAction("CHANGE_DATA_BY_DATABASE_ACTION");
                        context.startService(intent);
                    } catch (Exception ignored) {
                    }

                    TextBitmapRenderer.showMessage(((StudyNameDialog) this.owner).O(), (String) this.extra != null ? (String) this.extra : "not massage");

                    if (((StudyNameDialog) this.owner).listener != null) {
                        ((StudyNameDialog) this.owner).listener.onStudySaved(this.activity);
                    }

                    break;
                case 1:
                    TextBitmapRenderer.showMessage(((StudyNameDialog) this.owner).O(), (String) this.extra != null ? (String) this.extra : "not massage");

                    if (((StudyNameDialog) this.owner).listener != null) {
                        ((StudyNameDialog) this.owner).listener.onStudySaved(this.activity);
                    }

                    break;
                // -2 shares the default label, and the inner check splits them. Example: value 0
                // restores cancel-on-touch, clears dismissRequested and shows extra or "not
                // massage". -2 also shows activity_exists in errorText and gives nameInput
                // emptyBackground.
                case -2:
                default:
                    if (this.value != -2) {
                        if (((StudyNameDialog) this.owner).t0 != null) {
                            ((StudyNameDialog) this.owner).t0.setCanceledOnTouchOutside(true);
                        }

                        ((StudyNameDialog) this.owner).canceledOnTouch = true;
                        ((StudyNameDialog) this.owner).dismissRequested = false;
                        TextBitmapRenderer.showMessage(((StudyNameDialog) this.owner).O(), (String) this.extra != null ? (String) this.extra : "not massage");
                        break;
                    }

                    if (((StudyNameDialog) this.owner).t0 != null) {
                        ((StudyNameDialog) this.owner).t0.setCanceledOnTouchOutside(true);
                    }

                    ((StudyNameDialog) this.owner).canceledOnTouch = true;
                    ((StudyNameDialog) this.owner).dismissRequested = false;
                    TextBitmapRenderer.showMessage(((StudyNameDialog) this.owner).O(), ((StudyNameDialog) this.owner).O().getResources().getString(R.string.activity_exists));
                    ((StudyNameDialogBinding) this.subject).errorText.setText((((StudyNameDialog) this.owner).O().getResources().getString(R.string.activity_exists)));
                    ((StudyNameDialogBinding) this.subject).errorText.setVisibility(View.VISIBLE);
                    ((StudyNameDialogBinding) this.subject).nameInput.setBackground(((StudyNameDialog) this.owner).emptyBackground);
                    break;
            }
        } else {
            // Each work id gets one DAO update. A value other than 1, 2 or 3 updates nothing but
            // still schedules HomeTaskRunnable.
            for (Number number : (List<Number>) this.subject) {
                long item = number.longValue();
                if (this.value == 1) {
                    ((ActivityChangeHandler) this.owner).tableDetailViewModel.tableDetailRepository.studyRemote.dao.updateNameActivity(item, this.activity.nameActivity);
                } else if (this.value == 2) {
                    ((ActivityChangeHandler) this.owner).tableDetailViewModel.tableDetailRepository.studyRemote.dao.updatePublicOrPrivate(this.activity.isPublicOrPrivate, item);
                } else if (this.value == 3) {
                    ((ActivityChangeHandler) this.owner).tableDetailViewModel.tableDetailRepository.studyRemote.dao.updateNameAndPublicOrPrivate(this.activity.nameActivity, this.activity.isPublicOrPrivate, item);
                }
            }

            // HomeTaskRunnable runs 500 ms later on the main handler with the same value, the
            // activity and the end callback from extra.
            BaseApplication.mainHandler.postDelayed(new HomeTaskRunnable(this.value, this.activity, (IndexedCallback) this.extra, (ActivityChangeHandler) this.owner), 500);
        }
    }

    /**
     * Kind 1: value selects the update mode and onEndTask goes on to HomeTaskRunnable.
     */
    public TaskRunnable(List<Long> worksIds, int value, ActivityChangeHandler activityChangeHandler, TableActivity tableActivityNew, IndexedCallback<String> onEndTask) {
        this.kind = 1;
        this.value = value;
        this.subject = worksIds;
        this.owner = activityChangeHandler;
        this.extra = onEndTask;
        this.activity = tableActivityNew;
    }

    /**
     * Kind 0: value is the result code and string is the message to show.
     */
    public TaskRunnable(StudyNameDialogBinding studyNameDialogBinding, int value, StudyNameDialog studyNameDialog, String string, TableActivity tableActivityNew) {
        this.kind = 0;
        this.value = value;
        this.subject = studyNameDialogBinding;
        this.owner = studyNameDialog;
        this.extra = string;
        this.activity = tableActivityNew;
    }

}
