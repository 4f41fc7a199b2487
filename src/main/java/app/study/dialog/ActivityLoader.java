/*
 * Receives the save result for StudyNameDialog and, while the dialog's binding exists, posts a
 * kind-0 TaskRunnable to the main thread. The index becomes its result code and the name its
 * message.
 */
package app.study.dialog;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;

import model.activity.TableActivity;

public final class ActivityLoader implements IndexedCallback<String> {
    public final StudyNameDialog dialog;
    public final TableActivity activity;

    @Override
    public final void onItemAt(int index, String name) {
        StudyNameDialog d = dialog;
        // With a null binding the result is dropped and nothing is shown.
        if (d.binding != null) {
            BaseApplication.mainHandler.post(new TaskRunnable(d.binding, index, d, name, activity));
        }
    }

    public ActivityLoader(StudyNameDialog dialog, TableActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
