/*
 * Static helper that sets the given flags on a ContentInfo.Builder.
 */
package app.alarm;

import android.view.ContentInfo;

public final class ContentInfoFlagsHelper {
    public static void applyFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }
}
