/*
 * Replaces whatever status and text it receives with status 1 and "success", so the caller sees
 * success once the wrapped step finishes, whatever that step reported.
 */
package curriculum.save;

import app.callback.IndexedCallback;

public final class SuccessCallback implements IndexedCallback<String> {
    public final IndexedCallback<String> callback;

    public SuccessCallback(IndexedCallback<String> indexedCallback) {
        this.callback = indexedCallback;
    }

    @Override // app.callback.IndexedCallback
    public void onItemAt(int i, String str) {
        this.callback.onItemAt(1, "success");
    }
}
