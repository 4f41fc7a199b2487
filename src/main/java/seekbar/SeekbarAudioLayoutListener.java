/*
 * Runs once after the audio seekbar's first layout pass and replaces its play, thumb and pause
 * bitmaps with copies sized from the view's measured width. The listener detaches itself before
 * scaling, so later layout passes do not rescale bitmaps that are already scaled.
 */
package seekbar;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import bitmaputil.BitmapScaler;

import com.vellavan.customview.seekbarAudio.SeekbarAudio;

public final class SeekbarAudioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SeekbarAudio seekbar;

    public SeekbarAudioLayoutListener(SeekbarAudio seekbar) {
        this.seekbar = seekbar;
    }

    @Override
    public final void onGlobalLayout() {
        SeekbarAudio seekbarView = this.seekbar;
        // Removing the listener before any other work makes this a one-shot callback tied to the
        // first layout.
        seekbarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Once laid out, scale each bitmap to a tenth of the view's width
        Bitmap play = seekbarView.playBitmap;
        int playWidth = seekbarView.getWidth();
        double playWidthValue = (double) playWidth;
        // Both sides are taken from getWidth(), so each bitmap becomes a square: a 480-pixel-wide
        // view gives 48 by 48, and because the int cast truncates, 485 also gives 48.
        int scaledPlayWidth = (int) (playWidthValue * 0.1d);
        int playHeight = seekbarView.getWidth();
        double playHeightValue = (double) playHeight;
        Bitmap scaledPlay = BitmapScaler.scale(play, scaledPlayWidth, (int) (0.1d * playHeightValue));
        seekbarView.playBitmap = scaledPlay;

        Bitmap thumb = seekbarView.thumbBitmap;
        int thumbWidth = seekbarView.getWidth();
        double thumbWidthValue = (double) thumbWidth;
        int scaledThumbWidth = (int) (thumbWidthValue * 0.1d);
        int thumbHeight = seekbarView.getWidth();
        double thumbHeightValue = (double) thumbHeight;
        Bitmap scaledThumb = BitmapScaler.scale(thumb, scaledThumbWidth, (int) (0.1d * thumbHeightValue));
        seekbarView.thumbBitmap = scaledThumb;

        Bitmap pause = seekbarView.pauseBitmap;
        int pauseWidth = seekbarView.getWidth();
        double pauseWidthValue = (double) pauseWidth;
        int scaledPauseWidth = (int) (pauseWidthValue * 0.1d);
        int pauseHeight = seekbarView.getWidth();
        double pauseHeightValue = (double) pauseHeight;
        Bitmap scaledPause = BitmapScaler.scale(pause, scaledPauseWidth, (int) (0.1d * pauseHeightValue));
        seekbarView.pauseBitmap = scaledPause;
    }
}
