package androidx.lifecycle;

/**
 * Thin class over {@link ViewModel} under the obfuscated name the app's view models extend:
 * onCleared() calls the real super and then c(), the hook they override.
 */
public abstract class e0_2 extends ViewModel {
    @Override
    protected void onCleared() {
        super.onCleared();
        // c() runs after ViewModel's own clearing, when the owning store clears the model.
        c();
    }

    /** onCleared hook. */
    public void c() {
    }
}
