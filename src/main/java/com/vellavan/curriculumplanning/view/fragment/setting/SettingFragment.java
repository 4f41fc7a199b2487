package com.vellavan.curriculumplanning.view.fragment.setting;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.vellavan.curriculumplanning.R;

import app.alarm.ViewClickHandler;
import app.preferences.SettingsKt;
import app.settings.audio.SettingCallback;
import app.settings.audio.VolumeChangeListener;
import app.ui.view.ButtonClickListener;
import binding.SettingBinding;
import ui.clicklisteners.ClickHandler;

/**
 * The settings page (fragment_setting, destination SettingFragment): from here the alarm sounds
 * are chosen (SetAudioFragment with id 1 study, 2 no-study, 3 rest), vibration is switched and
 * the alarm volume is set, with a preview sound ({@link #mediaPlayer}, R.raw.alarm_study) that
 * plays while the volume bar is dragged (VolumeChangeListener, i_2 kind 15, n_2 kind 14).
 */
public final class SettingFragment extends Fragment {

    public SettingBinding binding;
    public NavController navController;
    public AudioManager audioManager;
    /** The volume preview; null once released. */
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        // MediaPlayer.create returns null when the sound cannot be prepared, so release checks for
        // null.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.alarm_study);
        // The dispatchers' last branches are this screen's: back (ButtonClickListener), the study
        // sound (ViewClickHandler, SetAudioFragment id 1); ClickHandler 14 opens the rest sound (id 3).
        binding.back.setOnClickListener(new ButtonClickListener(13, this));
        binding.studyAudio.setOnClickListener(new ViewClickHandler(19, this));
        binding.restAudio.setOnClickListener(new ClickHandler(14, this));
        // No dispatcher branch opens the no-study sound (id 2), so it is opened here the same way.
        binding.noStudyAudio.setOnClickListener(v -> {
            NavDestination destination = navController.getCurrentDestination();
            // Only navigates from this screen; a second tap while leaving would call an action the
            // new destination lacks, which NavController rejects.
            if (destination != null && destination.getId() == R.id.SettingFragment) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", 2);
                navController.navigate(R.id.actionSetting_SetAudioFragment, bundle, null);
            }
        });
        // The switch shows the stored "vibrate" flag; SettingCallback 1 stores each flip.
        binding.switchVibrate.setChecked(SettingsKt.isVibrateEnabled(requireContext()));
        // Listener set after setChecked, so showing the stored flag does not store it again.
        binding.switchVibrate.setOnCheckedChangeListener(new SettingCallback(1));
        // The bar sets the music stream the alarms play on (saved as appKaraVolumeMusic).
        binding.seekbarAudio.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.seekbarAudio.setProgress(SettingsKt.getAppKaraVolumeMusic(requireContext()));
        // Added after the progress is set, so the restored value does not fire the listener.
        binding.seekbarAudio.setOnSeekChangeListener(new VolumeChangeListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            // Any error while releasing is ignored; the field is cleared anyway so the player is
            // not used again.
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
        binding = null;
    }
}
