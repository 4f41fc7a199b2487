package app.alarm.dialog;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;
import app.viewmodel.tablesave.TableDetailSaveViewModel;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;

/**
 * After the conflict check and save of a performed alarm's entry, runs the name correction for
 * that day and activity and then hands the save's code and text to the dialog's result callback on
 * the main thread.
 */
public final class SaveConflictCallback implements IndexedCallback<String> {
    public final SavePerformedAlarmDialogFragment fragment;
    public final ActivityEntity activity;
    public final SaveResultCallback resultCallback;

    public SaveConflictCallback(SavePerformedAlarmDialogFragment fragment, ActivityEntity activity, SaveResultCallback resultCallback) {
        this.fragment = fragment;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onItemAt(final int code, final String message) {
        // Read once, so the check and the call below use the same view model.
        TableDetailSaveViewModel saveViewModel = fragment.saveViewModel;
        // Without a success or a view model, the name correction is skipped and the save's result
        // goes straight back.
        if (code != 1 || saveViewModel == null) {
            // Posted to the main handler because SaveResultCallback changes views.
            BaseApplication.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    resultCallback.onResult(code, message);
                }
            });
            return;
        }
        // The correction's own result (i, s) is not passed on; the callback always receives the
        // save's code and message.
        saveViewModel.conflictUseCase.runNameCorrection(activity.timeDailyVLong, activity.numberActivity, new IndexedCallback<String>() {
            @Override
            public final void onItemAt(int i, String s) {
                BaseApplication.mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        resultCallback.onResult(code, message);
                    }
                });
            }
        });
    }
}
