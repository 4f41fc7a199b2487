/*
 * Connects an audio seek bar on the settings screen to the device music stream volume and the
 * "appKaraVolumeMusic" preference. While the bar is being dragged, the fragment's main scroll view
 * has scrolling turned off, and it is turned back on when tracking stops. When dragging starts,
 * the music stream is set to the saved level. Each progress change then sets the stream and saves
 * the new value. Start and stop also post a task that carries the fragment to the main looper.
 */
package app.settings.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.i_2;
import androidx.activity.n_2;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.setting.SettingFragment;
import com.vellavan.customview.CustomNestScrollView;
import com.vellavan.customview.seekbarAudio.SeekbarAudio;

import binding.SettingBinding;

import app.preferences.SettingsKt;

import mf.g_2;

public final class VolumeChangeListener implements SeekbarAudio.OnSeekChangeListener {
    public final SettingFragment settingFragment;

    public VolumeChangeListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public final void onStopTracking() {
        SettingFragment fragment = this.settingFragment;
        SettingBinding binding = fragment.binding;
        // The fragment's binding can be null. In that case no scroll view is touched and scrolling
        // stays as it was.
        CustomNestScrollView layoutMain = null;
        if (binding != null) {
            layoutMain = binding.layoutMain;
        }
        if (layoutMain != null) {
            layoutMain.setEnableScrolling(true);
        }
        // Posting defers the task to a later main-looper message, so it runs after this callback
        // has returned.
        new Handler(Looper.getMainLooper()).post(new n_2(14, fragment));
    }

    @Override
    public final void onStartTracking() {
        SettingFragment fragment = this.settingFragment;
        SettingBinding binding = fragment.binding;
        CustomNestScrollView layoutMain = null;
        if (binding != null) {
            layoutMain = binding.layoutMain;
        }
        if (layoutMain != null) {
            layoutMain.setEnableScrolling(false);
        }
        AudioManager audioManager = fragment.audioManager;
        if (audioManager == null) {
            // If the audio manager was never set, the field name is passed to g_2.j. If that
            // returns, throw null raises a NullPointerException.
            g_2.j("audioManager");
            throw null;
        }
        // The stored level, not the bar's position, is applied at drag start. This makes the
        // stream match the last saved value before any progress callback arrives.
        int appKaraVolumeMusic = SettingsKt.getAppKaraVolumeMusic(BaseApplication.Companion.getContext());
        // 3 is the music stream
        audioManager.setStreamVolume(3, appKaraVolumeMusic, 0);
        new Handler(Looper.getMainLooper()).post(new i_2(15, fragment));
    }

    @Override
    public final void onProgressChanged(int progress) {
        SettingFragment fragment = this.settingFragment;
        SettingBinding binding = fragment.binding;
        CustomNestScrollView layoutMain = null;
        if (binding != null) {
            layoutMain = binding.layoutMain;
        }
        if (layoutMain != null) {
            // Scrolling is switched off again on every progress change, not only when tracking
            // starts.
            layoutMain.setEnableScrolling(false);
        }
        AudioManager audioManager = fragment.audioManager;
        if (audioManager == null) {
            g_2.j("audioManager");
            throw null;
        }
        // Progress is passed straight through as the volume index. For example, progress 7 sets
        // music index 7 and saves 7. Flag 0 shows no system volume UI.
        audioManager.setStreamVolume(3, progress, 0);
        SharedPreferences.Editor editor = BaseApplication.Companion.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        editor.putInt("appKaraVolumeMusic", progress);
        editor.apply();
    }
}
