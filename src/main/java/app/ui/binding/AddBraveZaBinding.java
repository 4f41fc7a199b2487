/*
 * Binds the eleven child views of the lost-program wizard layout to typed fields, plus second
 * names for the title and the step bar. inflate creates the view tree and passes it to bind, which
 * looks up each view by id, stops at the first one absent and throws with its resource name.
 * Otherwise it builds the binding, whose getRoot returns the top ConstraintLayout, and the wizard
 * reads its controls straight from the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.stepInformation.LoadingInformationNew;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/add_brave_za.xml}: the lost-program wizard of
 * AddBraveZaActivity (step bar, nav host {@code nav_add_lost_program_fragment}, previous / next /
 * register controls). {@code label} is the title and {@code stepInformation} the step bar, under
 * the names some callers use.
 */
public final class AddBraveZaBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
     * root must be one.
     */
    private final ConstraintLayout rootView;

    public final View borderDown;

    public final AppCompatImageView btnClose;

    public final LinearLayout btnNext;

    public final View btnPrevious;

    public final AppCompatImageView icRight;

    public final AppCompatImageView iconNext;

    public final LoadingInformationNew loadInformation;

    public final TextView txtNext;

    public final TextView txtPrevious;

    public final TextView txtRegister;

    public final AutofitTextView txtTitle;

    /**
     * Same object as txtTitle, set in the constructor, so a change through either name shows on
     * the one view; it is typed TextView, so AutofitTextView calls need txtTitle.
     */
    public final TextView label;

    /**
     * Same object as loadInformation, assigned in the constructor rather than looked up on its
     * own.
     */
    public final LoadingInformationNew stepInformation;

    /**
     * Private: instances come only from bind, which passes views it has already checked for null.
     */
    private AddBraveZaBinding(
            ConstraintLayout rootView, View borderDown, AppCompatImageView btnClose,
            LinearLayout btnNext, View btnPrevious, AppCompatImageView icRight,
            AppCompatImageView iconNext, LoadingInformationNew loadInformation, TextView txtNext,
            TextView txtPrevious, TextView txtRegister, AutofitTextView txtTitle) {
        this.rootView = rootView;
        this.borderDown = borderDown;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.icRight = icRight;
        this.iconNext = iconNext;
        this.loadInformation = loadInformation;
        this.txtNext = txtNext;
        this.txtPrevious = txtPrevious;
        this.txtRegister = txtRegister;
        this.txtTitle = txtTitle;
        // The aliases are filled from the same arguments as the originals, so they are never null
        // when those are not, and no second lookup can disagree with the first.
        this.label = txtTitle;
        this.stepInformation = loadInformation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    public static AddBraveZaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddBraveZaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.add_brave_za, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static AddBraveZaBinding bind(View rootView) {
        int id;
        // Each miss breaks out of this block with id still holding the id just looked up; the
        // lines after the block build the message from it.
        missingId: {
            id = R.id.borderDown;
            View borderDown = ViewBindings.findChildViewById(rootView, id);
            if (borderDown == null) {
                break missingId;
            }

            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnNext;
            LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrevious;
            View btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            // iconNext is looked up before icRight, the reverse of the constructor's order, so a
            // layout missing both reports iconNext; the call below passes them by position and
            // must keep icRight first.
            id = R.id.iconNext;
            AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
            if (iconNext == null) {
                break missingId;
            }

            id = R.id.icRight;
            AppCompatImageView icRight = ViewBindings.findChildViewById(rootView, id);
            if (icRight == null) {
                break missingId;
            }

            id = R.id.loadInformation;
            LoadingInformationNew loadInformation = ViewBindings.findChildViewById(rootView, id);
            if (loadInformation == null) {
                break missingId;
            }

            id = R.id.txtNext;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.txtPrevious;
            TextView txtPrevious = ViewBindings.findChildViewById(rootView, id);
            if (txtPrevious == null) {
                break missingId;
            }

            id = R.id.txtRegister;
            TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
            if (txtRegister == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AutofitTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast requires the layout's root
            // to be a ConstraintLayout.
            return new AddBraveZaBinding(
                    (ConstraintLayout) rootView, borderDown, btnClose, btnNext, btnPrevious,
                    icRight, iconNext, loadInformation, txtNext, txtPrevious, txtRegister,
                    txtTitle);
        }
        // The id left in id names the failed lookup, so a layout without txtNext gives a message
        // ending in id/txtNext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
