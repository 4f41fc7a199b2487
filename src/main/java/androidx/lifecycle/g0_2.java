package androidx.lifecycle;

/**
 * Thin class over {@link ViewModelProvider} under the obfuscated name the app uses:
 * a(modelClass) = get(modelClass).
 */
public final class g0_2 extends ViewModelProvider {
    public g0_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public final <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
