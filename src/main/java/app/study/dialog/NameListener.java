/*
 * Receives the save result for CreateAndEditStudyDialog and, while the dialog's binding exists,
 * posts a kind-0 RoutineTaskRunnable to the main thread. The index becomes its result code, the
 * name its message, and the activity is passed along.
 */
package app.study.dialog;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;

import model.activity.TableActivity;

public final class NameListener implements IndexedCallback<String> {
    public final CreateAndEditStudyDialog dialog;
    public final TableActivity activity;

    @Override
    public final void onItemAt(int index, String name) {
        CreateAndEditStudyDialog d = dialog;
        if (d.binding != null) {
            BaseApplication.mainHandler.post(new RoutineTaskRunnable(d.binding, index, d, name, activity));
        }
    }

    public NameListener(CreateAndEditStudyDialog dialog, TableActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
