package app.settings.audio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.o_2;
import androidx.fragment.app.x;

import com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment;

public final class AudioPickerLauncher extends x {
    public final SetAudioFragment audioFragment;

    public AudioPickerLauncher(SetAudioFragment audioFragment) {
        this.audioFragment = audioFragment;
    }

    @Override
    @SuppressLint("IntentReset")
    public final void m() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.setType("audio/*");
        // audioType is read on every call, so the fragment must set it before this runs: 1 selects
        // pickAudioLauncher, 3 selects pickDocumentLauncher and 2 selects
        // requestPermissionLauncher.
        Integer num = this.audioFragment.audioType;
        o_2 launcher;
        // Unknown or missing audio types launch nothing
        if (num == null) {
            return;
        }
        if(num == 1){
            launcher = this.audioFragment.pickAudioLauncher;
        }else if(num == 3){
            launcher = this.audioFragment.pickDocumentLauncher;
        }else if(num == 2){
            launcher = this.audioFragment.requestPermissionLauncher;
        }else{
            return;
        }
        // The same audio intent goes to whichever launcher was chosen, including
        // requestPermissionLauncher.
        launcher.a(intent);
    }
}
