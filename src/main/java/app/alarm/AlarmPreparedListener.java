/*
 * Starts playback as soon as a media player finishes preparing.
 */
package app.alarm;

import android.media.MediaPlayer;

public final class AlarmPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
