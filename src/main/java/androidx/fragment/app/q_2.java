package androidx.fragment.app;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;
import com.vellavan.curriculumplanning.app.BaseApplication;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's R8 outline holder that stands under this name (not a library class): a = one step of
 * a data class hashCode, c = a string of the application's context, g = RxView.clicks after the
 * null check Kotlin made on the view.
 */
public final class q_2 {
    private q_2() {
    }

    /** One hashCode step: (hash + text.hashCode()) * multiplier. */
    public static int a(String text, int hash, int multiplier) {
        // Example: hash 1, text "a" (hashCode 97) and multiplier 31 give (1 + 97) * 31 = 3038.
        // Overflow wraps as in int arithmetic.
        return (hash + text.hashCode()) * multiplier;
    }

    /** The string resource resId, read from the application's current context. */
    public static String c(int resId) {
        // The context is looked up on each call, so the string follows whatever context is current
        // at that moment.
        return BaseApplication.ContextProvider.currentContext().getString(resId);
    }

    /** Clicks of view, after checking checkedView (named expression in the error) is not null. */
    public static Observable<Unit> g(String expression, View checkedView, View view) {
        // A null checkedView throws NullPointerException naming expression; view itself is not
        // checked here.
        Intrinsics.checkNotNullExpressionValue(checkedView, expression);
        return RxView.clicks(view);
    }
}
