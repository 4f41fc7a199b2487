package assumptions;

import androidx.lifecycle.ViewModel;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;

import java.util.List;

import app.callback.IndexedCallback;
import assumption.cache.TiaDao;
import model.TableInfoAssumption;

/**
 * The default values the add-alarm steps offer (table TIA): one row per typeAssumption, whose
 * items name a value and hold it as text (type 1: lengthStudy and lengthRest of a study alarm, in
 * minutes). Work runs on the background executor and results come back on the main thread.
 */
public final class AssumptionViewModel extends ViewModel {
    /**
     * The DAO is taken once, from the context current when the view model is built.
     */
    public final TiaDao dao = Database.Companion.getInstance(BaseApplication.ContextProvider.currentContext()).tiaDao();

    /** Runs a task of this view model (InsertAssumptionTask) on the background executor. */
    public final void execute(Runnable task) {
        BaseApplication.backgroundExecutor.execute(task);
    }

    /** The stored row of this type, or null. Runs on the calling thread. */
    public final TableInfoAssumption find(int typeAssumption) {
        // blockingGet waits for the database, so find must not run on the main thread.
        @SuppressWarnings("unchecked")
        List<TableInfoAssumption> all = (List<TableInfoAssumption>) dao.findAll().blockingGet();
        if (all != null) {
            for (TableInfoAssumption assumption : all) {
                // When several rows share a type, the first one the DAO returns is used.
                if (assumption.typeAssumption == typeAssumption) {
                    return assumption;
                }
            }
        }
        return null;
    }

    /**
     * Hands the row of this type to the callback on the main thread: status 1 with the row, or -1
     * with null when there is none or reading failed.
     */
    public final void loadAssumption(final int typeAssumption, final IndexedCallback<TableInfoAssumption> callback) {
        execute(() -> {
            TableInfoAssumption found;
            // A failed read is treated as no row, so the callback is always called.
            try {
                found = find(typeAssumption);
            } catch (Exception e) {
                found = null;
            }
            final TableInfoAssumption result = found;
            BaseApplication.mainHandler.post(() -> callback.onItemAt(result != null ? 1 : -1, result));
        });
    }
}
