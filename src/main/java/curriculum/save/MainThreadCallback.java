/*
 * Hands the wrapped callback to the application's main handler inside a t1_2 built with 14. The
 * status and text this callback receives are not passed on.
 */
package curriculum.save;

import androidx.appcompat.widget.t1_2;

import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.app.BaseApplication;

public final class MainThreadCallback implements IndexedCallback<String> {
    public final IndexedCallback<String> callback;

    public MainThreadCallback(IndexedCallback<String> indexedCallback) {
        this.callback = indexedCallback;
    }

    @Override // app.callback.IndexedCallback
    public void onItemAt(int i, String str) {
        BaseApplication.mainHandler.post(new t1_2(14, this.callback));
    }
}
