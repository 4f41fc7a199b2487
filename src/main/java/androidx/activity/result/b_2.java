package androidx.activity.result;

/**
 * Thin interface over {@link ActivityResultCallback} under the obfuscated name the app's callbacks
 * implement (CallbackDispatcher, MultiCallback): onActivityResult(result) hands on to d(result).
 */
public interface b_2<O> extends ActivityResultCallback<O> {
    void d(O result);

    @Override
    default void onActivityResult(O result) {
        d(result);
    }
}
