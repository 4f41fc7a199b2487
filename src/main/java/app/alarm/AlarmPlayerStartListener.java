/*
 * Calls start on the MediaPlayer in its prepared callback, so playback begins the moment
 * preparation completes.
 */
package app.alarm;

import android.media.MediaPlayer;

import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

public final class AlarmPlayerStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
