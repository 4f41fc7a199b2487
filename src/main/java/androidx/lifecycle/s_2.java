package androidx.lifecycle;

/**
 * Thin class over {@link MutableLiveData} under the obfuscated name the app's view models use:
 * i(value) = setValue(value).
 */
public final class s_2<T> extends MutableLiveData<T> {
    public final void i(T value) {
        setValue(value);
    }
}
