package bitmaputil;

import android.graphics.Bitmap;

/**
 * Scales bitmaps to a given size (used by SeekbarAudio to fit its icons to the laid-out view).
 */
public final class BitmapScaler {

    /**
     * Static methods only; no instances.
     */
    private BitmapScaler() {
    }

    /** A copy of bitmap scaled to width x height, filtered. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        // A width or height of zero or less throws IllegalArgumentException.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
