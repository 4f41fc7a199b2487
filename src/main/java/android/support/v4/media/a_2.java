package android.support.v4.media;

import android.widget.TextView;

/**
 * R8 API outline (a holder for a call to a platform method newer than the app's minSdk). Its
 * body is not in the sources: the two callers run it only on API 21+ on a tab's text right after
 * giving it the selected shape background, and an outline with the view as its only argument
 * stands for a no-argument View method of API 21. The plainest such call that fits is
 * View.invalidateOutline(), which refreshes the view's outline from the new background.
 */
public final class a_2 {
    /**
     * No instances: only the static call is used.
     */
    private a_2() {
    }

    /** textView.invalidateOutline() (API 21). */
    public static void A(TextView textView) {
        // This method exists only from API 21, so every call needs an API 21 check; older
        // platforms throw NoSuchMethodError.
        textView.invalidateOutline();
    }
}
