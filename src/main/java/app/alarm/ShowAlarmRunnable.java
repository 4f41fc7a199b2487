/*
 * Runs one of two alarm-screen tasks on the ShowAlarmActivity, picked by the mode passed in: mode
 * 0 starts the alarm sound once, and any other mode closes the screen. Playback uses either the
 * user's stored sound file or the bundled study alarm. Whichever player is created is kept on the
 * activity and released when playback completes.
 */
package app.alarm;

import android.media.MediaPlayer;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;

import java.io.File;

import app.preferences.SettingsKt;

public final class ShowAlarmRunnable implements Runnable {
    private final int mode;
    private final ShowAlarmActivity activity;

    public ShowAlarmRunnable(ShowAlarmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int t = this.mode;
        final Object self = this.activity;
        if (t == 0) {
            ShowAlarmActivity host = (ShowAlarmActivity) self;
            // The null check stops repeat runs from starting a second player while one exists; the
            // catch below resets it to null so a later run can try again.
            if (host.mediaPlayer == null) {
                try {
                    // When voice alarms are off no player is created and nothing plays.
                    if (SettingsKt.isVoiceAlarm(BaseApplication.ContextProvider.currentContext())
                            && SettingsKt.isVoiceAlarm(BaseApplication.ContextProvider.currentContext())) {
                        String voice = SettingsKt.getVoiceAlarmStudy(BaseApplication.ContextProvider.currentContext());
                        if (voice == null || voice.length() == 0 || !new File(voice).exists()) {
                            // No usable custom sound: fall back to the bundled one and clear the stored path
                            MediaPlayer playerObj = MediaPlayer.create(host, R.raw.alarm_study);
                            host.mediaPlayer = playerObj;
                            // MediaPlayer.create returns null when it cannot load the resource, so
                            // start is skipped in that case.
                            if (playerObj != null) {
                                playerObj.start();
                            }
                            // Clearing the stored path sends later runs down this fallback branch
                            // as well.
                            SettingsKt.setVoiceAlarmStudy(BaseApplication.ContextProvider.currentContext(), "");
                        } else {
                            MediaPlayer playerObj = new MediaPlayer();
                            host.mediaPlayer = playerObj;
                            // The prepared event reaches the main looper after prepare() returns,
                            // so the listener set just after it starts playback.
                            playerObj.setDataSource(voice);
                            MediaPlayer playerObj2 = host.mediaPlayer;
                            if (playerObj2 != null) {
                                playerObj2.prepare();
                            }
                            MediaPlayer playerObj3 = host.mediaPlayer;
                            if (playerObj3 != null) {
                                playerObj3.setOnPreparedListener(new AlarmPreparedListener());
                            }
                        }
                    }
                    // The completion listener is attached to whichever player was created, bundled
                    // or custom.
                    MediaPlayer chk = host.mediaPlayer;
                    if (chk != null) {
                        chk.setOnCompletionListener(new AlarmCompletionListener());
                    }
                } catch (Exception e10) {
                    // Any failure, such as setDataSource or prepare throwing for a file that
                    // cannot be read, releases the half-built player.
                    if (host.mediaPlayer != null) {
                        host.mediaPlayer.release();
                        host.mediaPlayer = null;
                    }
                }
            }
        } else {
            // isShowing is cleared before finish; failures while closing are ignored.
            try {
                ((ShowAlarmActivity) self).isShowing = false;
                ((ShowAlarmActivity) self).finish();
            } catch (Exception exception) {
            }
        }
    }
}
