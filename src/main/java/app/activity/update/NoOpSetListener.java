/*
 * Serves as a listener that ignores every result and, as a Gson ObjectConstructor, builds a new
 * empty LinkedHashSet on each construct call.
 */
package app.activity.update;

import java.util.LinkedHashSet;

import app.callback.IndexedCallback;
import com.google.gson.internal.ObjectConstructor;

public final class NoOpSetListener implements IndexedCallback, ObjectConstructor {
    @Override
    public void onItemAt(int i, Object result) {
    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
