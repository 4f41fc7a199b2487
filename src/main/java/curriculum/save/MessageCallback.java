/*
 * Ignores the status and text it is called with and forwards the status and message fixed at
 * construction. This lets a result computed earlier survive a step whose own outcome is unused,
 * such as the log deletion in TableSaver.reportResult.
 */
package curriculum.save;

import app.callback.IndexedCallback;

public final class MessageCallback implements IndexedCallback<String> {
    public final IndexedCallback<String> callback;
    public final String message;
    public final int status;

    public MessageCallback(IndexedCallback<String> indexedCallback, String str, int i) {
        this.callback = indexedCallback;
        this.message = str;
        this.status = i;
    }

    @Override // app.callback.IndexedCallback
    public void onItemAt(int i, String str) {
        this.callback.onItemAt(this.status, this.message);
    }
}
