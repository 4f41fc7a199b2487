/*
 * Forwards each onItemAt call, with the same status and text, to the wrapped callback;
 * fetchLogText uses it around the caller's callback.
 */
package app.log.viewmodel;

import app.callback.IndexedCallback;

public final class TextCallbackWrapper implements IndexedCallback<String> {
    public final IndexedCallback<String> callback;

    public TextCallbackWrapper(IndexedCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onItemAt(int i, String text) {
        callback.onItemAt(i, text);
    }
}
