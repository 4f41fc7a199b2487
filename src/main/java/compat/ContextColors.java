package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat under a renamed name: a subclass, so getColor,
 * getDrawable ... are ContextCompat's own; checkPermission hands on to checkSelfPermission.
 */
public class ContextColors extends ContextCompat {
    /**
     * Protected like ContextCompat's own constructor: the class only holds static methods.
     */
    protected ContextColors() {
    }

    /** ContextCompat.checkSelfPermission(context, permission). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
