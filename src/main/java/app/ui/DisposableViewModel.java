/*
 * View model owning one disposable container; c calls d() and then dispose() on it.
 */
package app.ui;

import androidx.lifecycle.e0_2;

public class DisposableViewModel extends e0_2 {
    public final ce.a_2 disposables = new ce.a_2();

    @Override
    public void c() {
        disposables.d();
        disposables.dispose();
    }
}
