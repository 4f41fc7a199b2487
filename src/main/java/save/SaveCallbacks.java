package save;

import app.callback.IndexedCallback;

/**
 * The result callbacks of the three TMS writes of {@link curriculum.save.TableSaver}: each gets the
 * write's status (1 done, -1 failed) with its text and hands them on to the saver's report.
 * CauseCallback follows a delete (ErrorCauseObserver), TextCallback an insert (ErrorTextObserver)
 * and DetailCallback an update (ErrorDetailObserver).
 */
public final class SaveCallbacks {
    private SaveCallbacks() {
    }

    /**
     * These three add no methods of their own; they keep the delete, insert and update callbacks
     * as separate types for the same IndexedCallback<String> contract.
     */
    public interface CauseCallback extends IndexedCallback<String> {
    }

    public interface TextCallback extends IndexedCallback<String> {
    }

    public interface DetailCallback extends IndexedCallback<String> {
    }
}
