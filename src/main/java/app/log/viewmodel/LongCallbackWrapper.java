/*
 * Forwards each onItemAt call, with the same status and value, to the wrapped callback; insertLog
 * places it between LongSubscriber and the caller.
 */
package app.log.viewmodel;

import app.callback.IndexedCallback;

public final class LongCallbackWrapper implements IndexedCallback<Long> {
    public final IndexedCallback<Long> callback;

    public LongCallbackWrapper(IndexedCallback<Long> callback) {
        this.callback = callback;
    }

    @Override
    public void onItemAt(int i, Long l) {
        callback.onItemAt(i, l);
    }
}
