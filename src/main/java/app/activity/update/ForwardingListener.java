/*
 * Adapts one IndexedCallback to both callback shapes. onItemAt passes the index and a String
 * argument through, and onItems forwards the whole list as the argument with index 1.
 */
package app.activity.update;

import java.util.List;

import app.callback.IndexedCallback;
import app.callback.ListCallback;

public final class ForwardingListener implements IndexedCallback,
        ListCallback {
    public final IndexedCallback delegate;

    public ForwardingListener(IndexedCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItemAt(int index, Object arg) {
        // A non-String argument fails this cast with ClassCastException before the delegate is
        // reached.
        String checkResult = (String) arg;
        this.delegate.onItemAt(index, checkResult);
    }

    @Override
    public void onItems(List items) {
        List checkResults = (List) items;
        this.delegate.onItemAt(1, checkResults);
    }
}
