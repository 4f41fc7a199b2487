package ce;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Thin class over RxJava 3's {@link io.reactivex.rxjava3.disposables.CompositeDisposable} (a final
 * class, so this one holds one and hands on to it): {@code a} = add, {@code d} = clear, and the
 * real members add, clear, dispose, isDisposed.
 */
public class CompositeDisposable implements Disposable {
    /**
     * There is one container, and both the short and long method names act on it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public final boolean add(Disposable disposable) {
        // If the composite is already disposed, this returns false and disposes the argument at
        // once.
        return disposables.add(disposable);
    }

    /** add(disposable). */
    public final boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    public final void clear() {
        // clear disposes the held items but keeps the composite usable for later adds. dispose
        // does not.
        disposables.clear();
    }

    /** clear(). */
    public final void d() {
        disposables.clear();
    }

    @Override
    public final void dispose() {
        // After this, every add disposes its argument immediately.
        disposables.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return disposables.isDisposed();
    }
}
