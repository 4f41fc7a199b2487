/*
 * Plays one alarm sound in a dialog-style fragment that has a play button and a seek bar. v reads
 * where the sound comes from: a built-in raw resource chosen by type when DEFAULT is set,
 * otherwise the file at PATH. onCreateView strips the dialog title and background and binds the
 * two views. onViewCreated then creates and starts the MediaPlayer, wires the controls through
 * setupControls and shows the pause icon. The isPlaying flag is shared with a background
 * ProgressUpdateThread, which posts to the main handler every 100 ms until x() clears the flag and
 * releases the player.
 */
package com.vellavan.curriculumplanning.view.fragment.player;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import app.ui.view.ButtonClickListener;

import app.player.PlayerBinding;

import playback.CompletionListener;

public final class PlayerFragment extends n_2 {

    /**
     * Set in onCreateView from the inflated layout; onViewCreated and setupControls read it and
     * check it for null before each use.
     */
    public PlayerBinding binding;

    /**
     * Loop condition of ProgressUpdateThread. setupControls sets it to true just before starting
     * the thread, and x() sets it to false before releasing the player, so the thread exits at its
     * next check after x().
     */
    public boolean isPlaying;
    /**
     * Assigned in onViewCreated and set to null in x(). Every use checks for null, because
     * MediaPlayer.create returns null when the resource cannot be played and x() may already have
     * run.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Used as the data source only when useDefault is false.
     */
    public String path;

    public boolean useDefault;

    /**
     * Picks the built-in sound when useDefault is true: 1 gives alarm_study, 3 gives alarm_rest
     * and any other value gives alarm_no_study.
     */
    public int type;


    /** Posts a progress update to the main thread every 100 ms while playback is active. */
    public final class ProgressUpdateThread extends Thread {

        @Override
        public final void run() {
            while (isPlaying) {
                // The sleep comes before the post, so the first post happens about 100 ms after
                // start. If the sleep throws, the exception is printed and the loop carries on for
                // as long as isPlaying stays true.
                try {
                    Thread.sleep(100);
                    BaseApplication.mainHandler.post(new androidx.activity.i_2(14, PlayerFragment.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
        // The three keys are read only when the bundle exists; otherwise path stays null,
        // useDefault stays false and type stays 0.
        Bundle args = g;
        if (args != null) {
            path = args.getString("PATH");
            useDefault = args.getBoolean("DEFAULT");
            type = args.getInt("TYPE");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mf.g_2.f("inflater", inflater);
        Window window;
        Dialog alarmDialog = t0;
        // Window changes apply only when a dialog exists. requestFeature(1) is FEATURE_NO_TITLE,
        // which must be requested before content is added, so it is done here before the view is
        // returned.
        if (alarmDialog != null) {
            if (alarmDialog != null && (window = alarmDialog.getWindow()) != null) {
                window.requestFeature(1);
            }
            Dialog dialog = t0;
            if (dialog != null) {
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // Color 0 is fully transparent, so the layout's own background shows through.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            Dialog alarmDialog1 = t0;
            if (alarmDialog1 != null) {
                alarmDialog1.setCancelable(true);
            }
        }
        View inflate = inflater.inflate(R.layout.fragment_player, container, false);
        // checkedId always holds the ID currently being looked up, so if a lookup fails the
        // exception below names exactly the missing view.
        int checkedId = R.id.button_play;
        AppCompatImageView appCompatImageView = (AppCompatImageView) cd.b_2.j(inflate, checkedId);
        if (appCompatImageView != null) {
            checkedId = R.id.seek_bar;
            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) cd.b_2.j(inflate, checkedId);
            if (appCompatSeekBar != null) {
                // The layout root is itself the ConstraintLayout, which is returned as the
                // fragment's view.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                binding = new PlayerBinding(constraintLayout, appCompatImageView, appCompatSeekBar);
                return constraintLayout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(checkedId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        mf.g_2.f("view", view);
        try {
            // Example: with DEFAULT true, type 3 plays alarm_rest, while type 2 falls into the
            // else-if and plays alarm_no_study.
            if (useDefault) {
                int i = type;
                if (i == 1) {
                    mediaPlayer = MediaPlayer.create(BaseApplication.AppContextHolder.currentContext(), R.raw.alarm_study);
                } else if (i != 3) {
                    mediaPlayer = MediaPlayer.create(BaseApplication.AppContextHolder.currentContext(), R.raw.alarm_no_study);
                } else {
                    mediaPlayer = MediaPlayer.create(BaseApplication.AppContextHolder.currentContext(), R.raw.alarm_rest);
                }
            } else {
                // A custom file is set as the data source and prepared synchronously. A bad path
                // throws here, and the catch at the end then skips every later step, including
                // setupControls.
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(path);
                if (mediaPlayer != null) {
                    mediaPlayer.prepare();
                }
            }
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            // setupControls reads the player's duration and starts the progress thread, so it must
            // run after the player has been created.
            setupControls();
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new CompletionListener(
                        PlayerFragment.this));
            }
            // On API 22 and above the pause icon is loaded through ResourcesCompat with no theme;
            // older versions go through z.b_2.d.
            if (Build.VERSION.SDK_INT >= 22) {
                PlayerBinding playerBinding = this.binding;
                if (playerBinding == null) {
                    return;
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) playerBinding.buttonPlay;
                if (appCompatImageView == null) {
                    return;
                }
                appCompatImageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(
                        BaseApplication.AppContextHolder.currentContext().getResources(), R.drawable.ic_pause, null));
            } else {
                PlayerBinding playerBinding2 = this.binding;
                if (playerBinding2 == null) {
                    return;
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) playerBinding2.buttonPlay;
                if (appCompatImageView2 == null) {
                    return;
                }
                appCompatImageView2.setImageDrawable(z.b_2.d(O(), R.drawable.ic_pause));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Wires the play button and the seek bar, then starts progress reporting. The seek bar's
     * maximum is the player's duration in milliseconds, or 0 when there is no player. A drag maps
     * progress straight to seekTo: dragging to 15000 seeks to 15 s.
     */
    public final void setupControls() {
        PlayerBinding playerBinding = this.binding;
        if (playerBinding != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) playerBinding.buttonPlay;
            if (appCompatImageView != null) {
                appCompatImageView.setOnClickListener(new ButtonClickListener(12, PlayerFragment.this));
            }
        }
        PlayerBinding playerBinding2 = this.binding;
        AppCompatSeekBar appCompatSeekBar = playerBinding2 != null ? (AppCompatSeekBar) playerBinding2.seekBar : null;
        if (appCompatSeekBar != null) {
            MediaPlayer mediaPlayer2 = mediaPlayer;
            appCompatSeekBar.setMax(mediaPlayer2 != null ? mediaPlayer2.getDuration() : 0);
        }
        PlayerBinding playerBinding3 = this.binding;
        AppCompatSeekBar seekBarView;
        if (playerBinding3 != null && (seekBarView = (AppCompatSeekBar) playerBinding3.seekBar) != null) {
            seekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mf.g_2.f("seekBar", seekBar);
                    // Only user drags cause a seek. Calls to setProgress made in code arrive with
                    // fromUser false, so updating the bar never makes the player jump.
                    if (fromUser) {
                        MediaPlayer mediaPlayer = PlayerFragment.this.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(progress);
                        }
                    }
                }

                @Override
                public final void onStartTrackingTouch(SeekBar seekBar) {
                    mf.g_2.f("seekBar", seekBar);
                }

                @Override
                public final void onStopTrackingTouch(SeekBar seekBar) {
                    mf.g_2.f("seekBar", seekBar);
                }
            });
        }
        // The flag must be true before the thread starts, otherwise run() would exit at once.
        isPlaying = true;
        new ProgressUpdateThread().start();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void D() {
        this.E = true;
    }

    @Override
    public final void x() {
        // isPlaying is cleared before release so the progress thread stops. mediaPlayer is then
        // set to null so the seek listener and the other null checks skip the released player.
        this.E = true;
        try {
            isPlaying = false;
            MediaPlayer mediaPlayer2 = mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
            mediaPlayer = null;
        } catch (Exception e) {
        }
    }
}
