/*
 * Binds the alarm-sound picker layout, whose root is a ScrollView, to typed fields. bind resolves
 * eight IDs under that root in sequence, throws with the first one that is absent, and passes the
 * results to the public constructor. backToAssumption, btnSelectAudio and playMusic are bound as
 * plain View, so a widget of any class with those IDs satisfies them. The other fields must match
 * their declared classes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/fragment_set_audio.xml} (SetAudioFragment, choosing the alarm
 * sound).
 */
public final class FragmentSetAudioBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ScrollView.
     */
    private final ScrollView rootView;

    /**
     * Same ScrollView as rootView, assigned from it in the constructor.
     */
    public final ScrollView root;

    /**
     * Typed View, so only the presence of this ID is checked, not its class.
     */
    public final View backToAssumption;

    public final AppCompatImageView btnClose;

    public final View btnSelectAudio;

    public final AppCompatImageView imgMenu;

    /**
     * The view with the nameMusic ID must be an AutofitTextView, or the assignment in bind throws
     * ClassCastException.
     */
    public final AutofitTextView nameMusic;

    public final View playMusic;

    public final TextView title;

    /**
     * Public, and it stores arguments as given; the null checks happen only in bind.
     */
    public FragmentSetAudioBinding(
            ScrollView rootView, AppCompatImageView appCompatImageView, View backToAssumption,
            AppCompatImageView btnClose, View btnSelectAudio, AppCompatImageView imgMenu,
            AutofitTextView nameMusic, View playMusic, TextView title) {
        this.rootView = rootView;
        // root is taken from rootView, so both fields and getRoot share one object.
        this.root = rootView;
        this.backToAssumption = backToAssumption;
        this.btnClose = btnClose;
        this.btnSelectAudio = btnSelectAudio;
        this.imgMenu = imgMenu;
        this.nameMusic = nameMusic;
        this.playMusic = playMusic;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentSetAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetAudioBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the returned view is the ScrollView root.
        View root = inflater.inflate(R.layout.fragment_set_audio, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static FragmentSetAudioBinding bind(View rootView) {
        // Holds the ID of the current lookup, so the throw below names the first view not found.
        int id;
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.backToAssumption;
            // Declared as View, so this lookup succeeds for a view of any class with the ID; only
            // its absence fails.
            View backToAssumption = ViewBindings.findChildViewById(rootView, id);
            if (backToAssumption == null) {
                break missingId;
            }

            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSelectAudio;
            View btnSelectAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAudio == null) {
                break missingId;
            }

            id = R.id.imgMenu;
            AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.nameMusic;
            // A view with this ID that is not an AutofitTextView fails with ClassCastException,
            // not with the missing-view message.
            AutofitTextView nameMusic = ViewBindings.findChildViewById(rootView, id);
            if (nameMusic == null) {
                break missingId;
            }

            id = R.id.playMusic;
            View playMusic = ViewBindings.findChildViewById(rootView, id);
            if (playMusic == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. A root that is not a ScrollView throws
            // ClassCastException at this cast.
            return new FragmentSetAudioBinding(
                    (ScrollView) rootView, appCompatImageView, backToAssumption, btnClose,
                    btnSelectAudio, imgMenu, nameMusic, playMusic, title);
        }
        // Builds the message from the resource name of the first missing ID, for example one
        // ending in id/playMusic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
