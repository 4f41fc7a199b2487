package c;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Thin class over {@link ActivityResultContracts.StartActivityForResult} under the obfuscated name
 * the app registers it by; the result comes as the app's androidx.activity.result.a_2.
 */
public final class d extends a_2<Intent, androidx.activity.result.a_2> {
    /**
     * One contract per instance, reused for every launch.
     */
    public final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    @Override
    public final Intent a(ComponentActivity activity, Intent input) {
        // StartActivityForResult launches input itself, adding nothing.
        return contract.createIntent(activity, input);
    }

    @Override
    public final Object c(Intent intent, int resultCode) {
        // Wraps the ActivityResult, holding the result code and data intent, in the result type
        // the app's activity-result callbacks take.
        return new androidx.activity.result.a_2(contract.parseResult(resultCode, intent));
    }
}
