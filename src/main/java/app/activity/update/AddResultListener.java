/*
 * Adapts a listener for inserts: a list of items is forwarded with code 1, while any single result
 * is replaced by code 1 with the added_successfully string, ignoring the code and value it arrived
 * with.
 */
package app.activity.update;

import android.content.Context;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;
import app.callback.ListCallback;
import java.util.List;

public final class AddResultListener implements IndexedCallback, ListCallback {
    public AddResultListener(IndexedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onItems(List items) {
        IndexedCallback listener = this.listener;
        List list = items;
        listener.onItemAt(1, list);
    }

    @Override
    public void onItemAt(int i, Object result) {

        String text = androidx.fragment.app.q_2.c(R.string.added_successfully);
        this.listener.onItemAt(1, text);
    }

    public final IndexedCallback listener;
}
