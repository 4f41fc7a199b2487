package messages;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages over a screen (the calendar's "past/future days cannot be selected").
 */
public final class MessageHelper {
    /**
     * No instances; only the static method is used.
     */
    private MessageHelper() {
    }

    /** A short toast with the text, to be shown by the caller. */
    public static Toast create(Context context, CharSequence text) {
        // The toast is not shown here, so the caller must call show() on it.
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
