package c;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Thin class over {@link ActivityResultContract} under the obfuscated name the app's contracts
 * extend: createIntent hands on to a(activity, input), parseResult(code, intent) to c(intent, code)
 * (arguments swapped). The registry that calls createIntent is the hosting ComponentActivity's.
 */
public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
    public abstract Intent a(ComponentActivity activity, I input);

    public abstract Object c(Intent intent, int resultCode);

    @Override
    public final Intent createIntent(Context context, I input) {
        // The cast holds only for a ComponentActivity; any other Context throws
        // ClassCastException.
        return a((ComponentActivity) context, input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final O parseResult(int resultCode, Intent intent) {
        // Unchecked cast: if c returns something other than an O, the caller fails later with
        // ClassCastException.
        return (O) c(intent, resultCode);
    }
}
