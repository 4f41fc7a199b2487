/*
 * Binds the eleven child views of the study-timer wizard layout to typed fields, and fills nine
 * more fields with the same views under the second names the timer code reads. inflate builds the
 * view tree and hands it to bind, which checks each id in turn and throws on the first one absent,
 * naming it. When all are found, bind builds the binding through the private constructor, which
 * sets both sets of names from the same arguments; getRoot returns the top layout.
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
 * View binding for {@code res/layout/add_timer.xml}: the study-timer wizard of AddTimerActivity
 * (step bar, nav host {@code nav_add_timer_fragment}, previous / next / register controls).
 *
 * The timer code also reads some views under second names: {@code stopwatchText} is the title,
 * {@code stepView} the step bar, {@code registerContainer} the next button, {@code registerButton}
 * its register label, {@code typeView} and {@code typeViewAlt} its next label and icon, {@code
 * cancelButton} and {@code saveButton} the previous controls.
 */
public final class AddTimerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
     * root must be one.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView btnClose;

    public final LinearLayout btnNext;

    public final View btnPrevious;

    public final AppCompatImageView icRight;

    public final AppCompatImageView iconNext;

    public final View lineBottom;

    public final LoadingInformationNew loadInformation;

    public final TextView txtNext;

    public final TextView txtPrevious;

    public final TextView txtRegister;

    public final AutofitTextView txtTitle;

    /**
     * Same object as txtTitle; as a TextView it lacks the AutofitTextView calls, which need
     * txtTitle.
     */
    public final TextView stopwatchText;

    public final LoadingInformationNew stepView;

    /**
     * Same object as btnNext but typed View, so LinearLayout calls still go through btnNext.
     */
    public final View registerContainer;

    /**
     * Same object as txtRegister, typed View, so setting its text needs txtRegister or a cast.
     */
    public final View registerButton;

    /**
     * Same object as txtNext, and typeViewAlt the same as iconNext; both typed View.
     */
    public final View typeView;

    public final View typeViewAlt;

    /**
     * cancelButton is btnPrevious and saveButton is txtPrevious: one press area and its label, not
     * two separate buttons.
     */
    public final View cancelButton;

    public final View saveButton;

    /**
     * Private: only bind calls it, after checking every view for null.
     */
    private AddTimerBinding(
            ConstraintLayout rootView, AppCompatImageView btnClose, LinearLayout btnNext,
            View btnPrevious, AppCompatImageView icRight, AppCompatImageView iconNext,
            View lineBottom, LoadingInformationNew loadInformation, TextView txtNext,
            TextView txtPrevious, TextView txtRegister, AutofitTextView txtTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.icRight = icRight;
        this.iconNext = iconNext;
        this.lineBottom = lineBottom;
        this.loadInformation = loadInformation;
        this.txtNext = txtNext;
        this.txtPrevious = txtPrevious;
        this.txtRegister = txtRegister;
        this.txtTitle = txtTitle;
        // The second names take the same arguments as the first, so each pair points at one view
        // and a change through either name shows on screen.
        this.stopwatchText = txtTitle;
        this.stepView = loadInformation;
        this.registerContainer = btnNext;
        this.registerButton = txtRegister;
        this.typeView = txtNext;
        this.typeViewAlt = iconNext;
        this.cancelButton = btnPrevious;
        this.saveButton = txtPrevious;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    public static AddTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddTimerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.add_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static AddTimerBinding bind(View rootView) {
        int id;
        // Each miss breaks out of this block with id still holding the id just looked up; the
        // lines after the block turn it into the message.
        missingId: {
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

            id = R.id.lineBottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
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

            // Reached only when all eleven lookups succeeded.
            return new AddTimerBinding(
                    (ConstraintLayout) rootView, btnClose, btnNext, btnPrevious, icRight, iconNext,
                    lineBottom, loadInformation, txtNext, txtPrevious, txtRegister, txtTitle);
        }
        // getResourceName gives the full name of the id that failed, one ending in id/lineBottom
        // when that view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
