package audio;

import android.content.Intent;
import android.net.Uri;

import app.preferences.SettingsKt;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment;

/**
 * Activity-result callback whose kind picks the screen it serves: {@code new PickAudioCallback(kind, target)}.
 * Kind 6: the audio picked for the study bell (SetAudioFragment type 1) is saved as its path and the
 * shown name refreshed.
 */
public final class PickAudioCallback implements androidx.activity.result.b_2<androidx.activity.result.a_2> {
    public final int kind;
    public final Object target;

    public PickAudioCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(androidx.activity.result.a_2 result) {
        switch (kind) {
            case 6: {
                // For kind 6 the target must be a SetAudioFragment, or the cast throws.
                SetAudioFragment fragment = (SetAudioFragment) target;
                // -1 is Activity.RESULT_OK; without a data URI nothing was picked.
                if (result.a == -1) {
                    Intent intent = result.b;
                    Uri uri = intent != null ? intent.getData() : null;
                    // When the pick is cancelled or no data comes back, the stored path and the
                    // shown name stay as they were.
                    if (uri != null) {
                        String path = SetAudioFragment.getPathFromUri(BaseApplication.Companion.getContext(), uri);
                        SettingsKt.setVoiceAlarmStudy(BaseApplication.Companion.getContext(), path);
                        fragment.refreshAudioName();
                    }
                }
                return;
            }
            default:
                // Every kind passed to the constructor needs a case here.
                throw new IllegalArgumentException("PickAudioCallback: no case " + kind);
        }
    }
}
