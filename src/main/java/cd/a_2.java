package cd;

import android.content.Context;
import android.view.View;

import androidx.room.rxjava3.RxRoom;

import com.google.android.material.color.MaterialColors;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged static holder of library methods: hands on to androidx.room.rxjava3.RxRoom (its
 * Single handed back as the oe.a_2 the DAO reads return), kotlin.LazyKt,
 * com.google.android.material.color.MaterialColors and com.jakewharton.rxbinding4.view.RxView.
 */
public final class a_2 {
    /**
     * Not instantiable; only the static members are used.
     */
    private a_2() {
    }

    /** RxRoom.createSingle(callable), as the oe.a_2 the DAO reads return. */
    public static <T> oe.a_2<T> f(Callable<T> callable) {
        // Room runs the callable when the Single is subscribed, not at this call.
        return new oe.a_2<>(RxRoom.createSingle(callable));
    }

    /** LazyKt.lazy(initializer). */
    public static <T> Lazy<T> s(Function0<? extends T> initializer) {
        // The default lazy is synchronized: the initializer runs at most once, on first access.
        return LazyKt.lazy(initializer);
    }

    /** MaterialColors.getColor(view, colorAttributeResId). */
    public static int k(View view, int colorAttributeResId) {
        // Throws IllegalArgumentException if the view's theme does not resolve the attribute.
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    /** MaterialColors.getColor(context, colorAttributeResId, defaultValue). */
    public static int j(Context context, int colorAttributeResId, int defaultValue) {
        // Returns defaultValue instead of throwing when the attribute does not resolve.
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    /**
     * RxView.longClicks(view). Both callers put it beside a plain click stream on the same view
     * (that one built inline as ViewClickObservable) and name it a long-click stream.
     */
    public static Observable<Unit> t(View view) {
        // Emits Unit on each long click. Subscribing installs the view's long-click listener,
        // replacing any earlier one.
        return RxView.longClicks(view);
    }
}
