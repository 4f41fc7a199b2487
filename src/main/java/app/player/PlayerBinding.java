/*
 * Binds the player layout: inflate builds the view tree and hands it to bind, which finds the
 * button and the seek bar by id and makes the binding, or throws with the name of the first view
 * it cannot find. playButton is the same object as buttonPlay.
 */
package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/fragment_player.xml} (PlayerFragment, playing the chosen alarm
 * sound). {@code playButton} is {@code buttonPlay} under the name the click handler uses.
 */
public final class PlayerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView buttonPlay;

    public final AppCompatSeekBar seekBar;

    public final AppCompatImageView playButton;

    public PlayerBinding(
            ConstraintLayout rootView, AppCompatImageView buttonPlay, AppCompatSeekBar seekBar) {
        this.rootView = rootView;
        this.buttonPlay = buttonPlay;
        this.seekBar = seekBar;
        // Same instance, not a second view, so a listener set through either name acts on the one
        // button.
        this.playButton = this.buttonPlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the returned view is the layout root; with attach set
        // to true, inflate would return the parent, which bind cannot use.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static PlayerBinding bind(View rootView) {
        // Keeps the id last looked up, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.button_play;
            AppCompatImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlay == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws.
            return new PlayerBinding((ConstraintLayout) rootView, buttonPlay, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
