/*
 * Starts playback as soon as a MediaPlayer reports it is prepared, so sound begins right after
 * asynchronous preparation finishes.
 */
package app.alarm;

import android.media.MediaPlayer;

import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

public final class AlarmPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
