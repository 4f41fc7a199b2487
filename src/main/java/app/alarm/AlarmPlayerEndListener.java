/*
 * Frees a finished MediaPlayer by calling release once playback completes, and does nothing when
 * the callback passes a null player.
 */
package app.alarm;

import android.media.MediaPlayer;

import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

public final class AlarmPlayerEndListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
