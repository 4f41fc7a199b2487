/*
 * Replays a code and text fixed at construction: whatever code and text it is called with are
 * discarded, and the stored pair is passed to the wrapped listener.
 */
package app.activity.update;

import app.callback.IndexedCallback;

public final class StringCodeListener implements IndexedCallback<String> {
    public StringCodeListener(IndexedCallback<String> listener, String value, int code) {

        this.listener = listener;
        this.value = value;
        this.code = code;
    }

    @Override
    public final void onItemAt(int i, String result) {
        String text = (String) result;
        int code = this.code;
        listener.onItemAt(code, value);
    }

    public final IndexedCallback<String> listener;
    public final String value;
    public final int code;
}
