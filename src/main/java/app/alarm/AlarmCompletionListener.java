/*
 * Releases a media player once its playback completes; a null player is ignored.
 */
package app.alarm;

import android.media.MediaPlayer;

public final class AlarmCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (mp != null) {
            mp.release();
        }
    }
}
