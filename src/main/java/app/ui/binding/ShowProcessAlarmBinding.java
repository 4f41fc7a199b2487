/*
 * Binds the fragment_show_process_alarm layout. inflate builds the tree and passes its root to
 * bind, which requires nine child views, found by id in a fixed order, before the constructor
 * stores them. The constructor also points elapsed at the same view as timeElapsed, so text
 * written through either name shows in one view. A missing id makes bind throw a
 * NullPointerException naming the resource, and the root must be a ConstraintLayout for the final
 * cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.loadingProcess.LoadingProcess;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/fragment_show_process_alarm.xml} (ShowProcessAlarmFragment, a
 * running alarm). {@code elapsed} is {@code timeElapsed}.
 */
public final class ShowProcessAlarmBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView btnClose;

    public final AutofitTextView changeTypeStudy;

    public final LoadingProcess loadingProcess;

    public final AutofitTextView nameActivity;

    public final TextView timeActivity;

    public final AutofitTextView timeElapsed;

    public final AutofitTextView timeFuture;

    public final AutofitTextView typeElapsed;

    public final TextView typeStudy;

    /**
     * Declared as TextView while timeElapsed is an AutofitTextView. Both refer to the same object,
     * so only TextView methods are reachable through this name.
     */
    public final TextView elapsed;

    public ShowProcessAlarmBinding(
            ConstraintLayout rootView, AppCompatImageView btnClose,
            AutofitTextView changeTypeStudy, LoadingProcess loadingProcess,
            AutofitTextView nameActivity, TextView timeActivity, AutofitTextView timeElapsed,
            AutofitTextView timeFuture, AutofitTextView typeElapsed, TextView typeStudy) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.changeTypeStudy = changeTypeStudy;
        this.loadingProcess = loadingProcess;
        this.nameActivity = nameActivity;
        this.timeActivity = timeActivity;
        this.timeElapsed = timeElapsed;
        this.timeFuture = timeFuture;
        this.typeElapsed = typeElapsed;
        this.typeStudy = typeStudy;
        // Copies the field assigned above, so it has to stay after the timeElapsed assignment;
        // reading the blank final field earlier would not compile.
        this.elapsed = this.timeElapsed;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent: the root is neither attached nor given
     * layout params from a container.
     */
    public static ShowProcessAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowProcessAlarmBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's root rather than the
        // parent, and that root is what bind expects. With attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.fragment_show_process_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static ShowProcessAlarmBinding bind(View rootView) {
        int id;
        // Every lookup first stores its id, so a break leaves id on the first missing view. If
        // timeFuture and typeStudy were both absent, the message would name timeFuture.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.changeTypeStudy;
            AutofitTextView changeTypeStudy = ViewBindings.findChildViewById(rootView, id);
            if (changeTypeStudy == null) {
                break missingId;
            }

            id = R.id.loadingProcess;
            // The lookup result is cast to the requested type on assignment, so a view with this
            // id but of another class throws a ClassCastException rather than the missing-view
            // message.
            LoadingProcess loadingProcess = ViewBindings.findChildViewById(rootView, id);
            if (loadingProcess == null) {
                break missingId;
            }

            id = R.id.nameActivity;
            AutofitTextView nameActivity = ViewBindings.findChildViewById(rootView, id);
            if (nameActivity == null) {
                break missingId;
            }

            id = R.id.timeActivity;
            TextView timeActivity = ViewBindings.findChildViewById(rootView, id);
            if (timeActivity == null) {
                break missingId;
            }

            id = R.id.timeElapsed;
            AutofitTextView timeElapsed = ViewBindings.findChildViewById(rootView, id);
            if (timeElapsed == null) {
                break missingId;
            }

            id = R.id.timeFuture;
            AutofitTextView timeFuture = ViewBindings.findChildViewById(rootView, id);
            if (timeFuture == null) {
                break missingId;
            }

            id = R.id.typeElapsed;
            AutofitTextView typeElapsed = ViewBindings.findChildViewById(rootView, id);
            if (typeElapsed == null) {
                break missingId;
            }

            id = R.id.typeStudy;
            TextView typeStudy = ViewBindings.findChildViewById(rootView, id);
            if (typeStudy == null) {
                break missingId;
            }

            return new ShowProcessAlarmBinding(
                    (ConstraintLayout) rootView, btnClose, changeTypeStudy, loadingProcess,
                    nameActivity, timeActivity, timeElapsed, timeFuture, typeElapsed, typeStudy);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
