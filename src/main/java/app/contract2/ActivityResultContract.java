/*
 * Base for contracts that turn an input into a launch Intent and turn a returned Intent and result
 * code back into an output; a subclass may also answer at once, before any launch.
 */
package app.contract2;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

import runtime.Intrinsics;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * Gives no immediate answer (null) for every input unless a subclass overrides it.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        Intrinsics.f("context", context);
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(Serializable serializable) {
            // Unchecked under erasure: whatever Serializable is passed is stored as T with no
            // runtime check.
            this.value = (T) serializable;
        }
    }
}
