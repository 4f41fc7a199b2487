package androidx.lifecycle;

/**
 * Thin interface over {@link Observer} under the obfuscated name the app's observers implement:
 * onChanged(value) hands on to a(value).
 */
public interface t_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
