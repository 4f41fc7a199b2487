package playback;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.player.PlayerBinding;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.player.PlayerFragment;

/**
 * End of the sound played by PlayerFragment: the play button shows the play icon again, so a tap
 * starts the sound anew (ButtonClickListener case 12).
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerFragment fragment;

    public CompletionListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // binding is read on each call because it can become null after this listener is set.
        PlayerBinding binding = fragment.binding;
        AppCompatImageView button = binding != null ? binding.buttonPlay : null;
        // The view may be gone when the sound ends after the dialog closed.
        if (button != null) {
            // Uses the button's own context, which is valid as long as the button exists, not the
            // fragment's.
            button.setImageDrawable(ContextCompat.getDrawable(button.getContext(), R.drawable.ic_play));
        }
    }
}
