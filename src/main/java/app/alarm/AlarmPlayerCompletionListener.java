/*
 * Releases a MediaPlayer when its playback completes, skipping a null player, so each player's
 * native resources are freed after one play.
 */
package app.alarm;

import android.media.MediaPlayer;

import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

public final class AlarmPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
