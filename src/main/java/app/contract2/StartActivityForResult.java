/*
 * Passes the caller's Intent through unchanged as the launch Intent and wraps the returned Intent
 * and result code together; it keeps the base default of no early answer.
 */
package app.contract2;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import runtime.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract<Intent, androidx.activity.result.a_2> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.f("context", context);
        Intrinsics.f("input", intent);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // The intent may be null, as when nothing was returned; it is passed through as given.
        return new androidx.activity.result.a_2(intent, resultCode);
    }
}
