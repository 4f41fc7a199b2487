/*
 * Writes an activity's new name, visibility or both to each row id in the list through the
 * tableRemote DAO, with the mode choosing which update runs. Afterwards it posts a
 * DelayedRetryRunnable to BaseApplication.mainHandler so the chain continues with processMainAt.
 * The DAO calls run synchronously on whatever thread executes run.
 */
package app.activity.update;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;

import app.callback.IndexedCallback;
import assumption.service.CleanupRepository;
import curriculum.save.StudyListSource;
import model.activity.TableActivity;
import app.viewmodel.tablesave.TableDetailSaveViewModel;

public final class ActivityPropertyRunnable implements Runnable {
    public final List ids;
    public final int mode;
    public final ActivityChangeHandler handler;
    public final TableActivity activity;
    public final IndexedCallback listener;

    public ActivityPropertyRunnable(List list, int index,
                                    ActivityChangeHandler activityChangeHandler, TableActivity tableActivity, IndexedCallback listener) {
        this.ids = list;
        this.mode = index;
        this.handler = activityChangeHandler;
        this.activity = tableActivity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        mf.g_2.f("$list", this.ids);
        mf.g_2.f("this$0", this.handler);
        mf.g_2.f("$tableActivityNew", this.activity);
        mf.g_2.f("$onEndTaskListener", this.listener);

        // Each id gets its own DAO call. An empty list skips the loop but still schedules the next
        // stage.
        for (Object idObj : this.ids) {
            long id = ((Number) idObj).longValue();
            TableDetailSaveViewModel vm = this.handler.tableDetailViewModel;
            // Any mode other than 1, 2 or 3 falls to default and updates nothing.
            switch (this.mode) {
                case 1:
                    StudyListSource source2 = vm.tableDetailRepository;
                    String activityName = this.activity.nameActivity;
                    CleanupRepository repo2 = source2.tableRemote;
                    repo2.getClass();
                    mf.g_2.f("nameActivity", activityName);
                    repo2.dao.updateName(id, activityName);
                    break;
                case 2:
                    StudyListSource source = vm.tableDetailRepository;
                    int visibility = this.activity.isPublicOrPrivate;
                    // Argument order differs between the DAO methods. Here visibility comes before
                    // the id, updateName takes the id first, and updateNameAndVisibility takes
                    // name, visibility, then id.
                    source.tableRemote.dao.updateVisibility(visibility, id);
                    break;
                case 3:
                    StudyListSource source3 = vm.tableDetailRepository;
                    String numberTxtActivity = this.activity.nameActivity;
                    int activityVisibility = this.activity.isPublicOrPrivate;
                    CleanupRepository repo3 = source3.tableRemote;
                    repo3.getClass();
                    mf.g_2.f("numberTxtActivity", numberTxtActivity);
                    repo3.dao.updateNameAndVisibility(numberTxtActivity, activityVisibility, id);
                    break;
                default:
                    break;
            }
        }

        // The next stage runs 500 ms later, after every write above has returned.
        BaseApplication.mainHandler.postDelayed(
                new DelayedRetryRunnable(this.mode, this.activity, this.listener, this.handler), 500L);
    }
}
