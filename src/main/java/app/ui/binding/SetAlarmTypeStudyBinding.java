/*
 * Binds one row of the item_detail_done_with_delete layout. inflate builds the row and passes it
 * to bind, which looks up five child views by id and hands them to the constructor under the names
 * the adapter uses. The root is stored three times: as the private rootView returned by getRoot,
 * and as the public rootLayout and itemLayout. All three refer to one ConstraintLayout. A missing
 * id ends bind with a NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.CustomCheckBox;

import me.grantland.widget.AutofitTextView;

/**
 * View binding for {@code res/layout/item_detail_done_with_delete.xml} (a row of DetailAdapter).
 * The fields carry the names the adapter uses: {@code detailText}, {@code timeText} and {@code
 * typeText} are the columns {@code c1}, {@code c2} and {@code c4}, {@code deleteButton} is {@code
 * numberTest}, {@code rootLayout} and {@code itemLayout} the root.
 */
public final class SetAlarmTypeStudyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout itemLayout;

    public final CustomCheckBox checkBox;

    public final AutofitTextView detailText;

    public final AutofitTextView timeText;

    public final TextView typeText;

    public final TextView deleteButton;

    public SetAlarmTypeStudyBinding(
            ConstraintLayout rootLayout, AutofitTextView c1, AutofitTextView c2, TextView c4,
            CustomCheckBox checkBox, TextView numberTest, ConstraintLayout itemLayout) {
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        // itemLayout takes the same root object as rootLayout, so anything set through either
        // field acts on the same row view.
        this.itemLayout = rootLayout;
        this.checkBox = checkBox;
        this.detailText = c1;
        this.timeText = c2;
        this.typeText = c4;
        this.deleteButton = numberTest;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SetAlarmTypeStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetAlarmTypeStudyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params suited to that container.
        // Attaching is done separately, so the call always returns the row's own root.
        View root = inflater.inflate(R.layout.item_detail_done_with_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static SetAlarmTypeStudyBinding bind(View rootView) {
        int id;
        // Each id is recorded before its lookup, so a break leaves id on the first absent view in
        // the order c1, c2, c4, checkBox, numberTest, and that id feeds the error message.
        missingId: {
            id = R.id.c1;
            AutofitTextView c1 = ViewBindings.findChildViewById(rootView, id);
            if (c1 == null) {
                break missingId;
            }

            id = R.id.c2;
            AutofitTextView c2 = ViewBindings.findChildViewById(rootView, id);
            if (c2 == null) {
                break missingId;
            }

            id = R.id.c4;
            TextView c4 = ViewBindings.findChildViewById(rootView, id);
            if (c4 == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CustomCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.numberTest;
            TextView numberTest = ViewBindings.findChildViewById(rootView, id);
            if (numberTest == null) {
                break missingId;
            }

            // The root is cast for both the rootLayout and itemLayout arguments; a root of another
            // class fails here with a ClassCastException.
            return new SetAlarmTypeStudyBinding(
                    (ConstraintLayout) rootView, c1, c2, c4, checkBox, numberTest,
                    (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
