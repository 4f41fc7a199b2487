/*
 * Forwards each result by posting a MainThreadResultTask to the application's main handler, so the
 * wrapped callback runs on that handler's thread.
 */
package alarm.reminder;

import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.app.BaseApplication;

public final class MainThreadCallback implements IndexedCallback<String> {
    public final IndexedCallback<String> callback;

    public MainThreadCallback(ConflictResolveCallback callback) {
        this.callback = callback;
    }

    @Override public void onItemAt(int code, String message) {
        BaseApplication.mainHandler.post(new MainThreadResultTask(this,  message, code));
    }
}
