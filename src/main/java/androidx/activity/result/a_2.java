package androidx.activity.result;

import android.content.Intent;

/**
 * The app's form of {@link ActivityResult} (which is final): a = getResultCode(), b = getData().
 * Built by the start-activity contract c.d from the real result; the constructor takes the
 * intent first and the code second.
 */
public final class a_2 {
    public final int a;
    public final Intent b;

    /**
     * Takes the intent first and the code second, the opposite of the field order.
     */
    public a_2(Intent data, int resultCode) {
        this.a = resultCode;
        this.b = data;
    }

    public a_2(ActivityResult result) {
        // Copies both values out of the platform result.
        this(result.getData(), result.getResultCode());
    }
}
