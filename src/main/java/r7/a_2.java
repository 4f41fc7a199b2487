package r7;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.Unit;

/**
 * Thin class over RxBinding 4's view clicks: {@code new a_2(view)} emits what
 * {@link RxView#clicks(View)} emits for that view, to each observer that subscribes.
 */
public final class a_2 extends Observable<Unit> {
    public final View view;

    public a_2(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        // Each subscriber gets its own clicks stream. RxView.clicks must be subscribed on the main
        // thread and sets the view's only click listener, so a later subscriber replaces an
        // earlier one.
        RxView.clicks(view).subscribe(observer);
    }
}
