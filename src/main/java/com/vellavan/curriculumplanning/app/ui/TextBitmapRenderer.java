package com.vellavan.curriculumplanning.app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages for the user: a toast when the caller has a context, a snackbar under the given
 * view when it has one. A null view shows nothing (callers pass the root of a binding that may be
 * gone).
 */
public final class TextBitmapRenderer {

    private TextBitmapRenderer() {
    }

    public static void showMessage(Context context, String message) {
        // A toast needs no view, so it still shows when a binding's root is gone. A null context
        // throws.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    public static void showMessage(View view, String message) {
        // Snackbar.make cannot take a null view, so nothing is shown instead.
        if (view == null) {
            return;
        }
        // Long duration, unlike the short toasts above.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void show(View view, String message) {
        // All these names end in the same snackbar call, with the same text handling and length.
        showMessage(view, message);
    }

    public static void showError(View view, String message) {
        showMessage(view, message);
    }

    public static void showSnackbar(View view, String message) {
        showMessage(view, message);
    }

    public static void renderText(View view, String message) {
        showMessage(view, message);
    }
}
