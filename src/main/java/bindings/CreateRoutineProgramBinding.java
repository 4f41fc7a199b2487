/*
 * Binds the routine-editing screen: its add button, edit hotspot, routine name, three constraint
 * panels, list and day picker, all found by id under a coordinator root. Inflation hands its root
 * to bind, which stops at the first absent view and reports it by resource name. Two extra fields
 * hold the constructor's own references under second names, so reads through either name reach the
 * same view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellavan.curriculumplanning.R;

/**
 * View binding for {@code res/layout/fragment_create_routine_program.xml}
 * (CreateRoutineProgramFragment). {@code nameText} and {@code snackbarAnchor} are {@code
 * nameRoutine} and the root, under the names the rename callback uses.
 */
public final class CreateRoutineProgramBinding implements ViewBinding {
    /**
     * The coordinator root. It is also stored in snackbarAnchor, so both fields return one object.
     */
    private final CoordinatorLayout rootView;

    public final FloatingActionButton addRoutine;

    public final View clickEdit;

    public final TextView nameRoutine;

    public final ConstraintLayout parentDefault;

    public final ConstraintLayout parentTrash;

    public final ConstraintLayout parentTrash1;

    public final RecyclerView rv;

    public final AppCompatImageView selectDay;

    public final TextView nameText;

    public final View snackbarAnchor;

    /**
     * Public, and its parameters follow the alphabetical order of the field names with rootView in
     * seventh place. Callers must pass the views positionally in that order.
     */
    public CreateRoutineProgramBinding(
            FloatingActionButton addRoutine, View clickEdit, TextView nameRoutine,
            ConstraintLayout parentDefault, ConstraintLayout parentTrash,
            ConstraintLayout parentTrash1, CoordinatorLayout rootView, RecyclerView rv,
            AppCompatImageView selectDay) {
        this.rootView = rootView;
        this.addRoutine = addRoutine;
        this.clickEdit = clickEdit;
        this.nameRoutine = nameRoutine;
        this.parentDefault = parentDefault;
        this.parentTrash = parentTrash;
        this.parentTrash1 = parentTrash1;
        this.rv = rv;
        this.selectDay = selectDay;
        // No view is looked up for the anchor; it is the root itself.
        this.snackbarAnchor = rootView;
        // Reads the field assigned above, so it must come after that assignment or nameText would
        // be null.
        this.nameText = this.nameRoutine;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static CreateRoutineProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateRoutineProgramBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the layout's own root comes back for bind. It
        // is added to parent only afterwards, when asked.
        View root = inflater.inflate(R.layout.fragment_create_routine_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the layout's views under {@code rootView}; throws when one is missing.
     */
    public static CreateRoutineProgramBinding bind(View rootView) {
        int id;
        // Eight lookups run in a fixed order, each recording its id first, so a break leaves id at
        // the first view not found.
        missingId: {
            id = R.id.addRoutine;
            FloatingActionButton addRoutine = ViewBindings.findChildViewById(rootView, id);
            if (addRoutine == null) {
                break missingId;
            }

            id = R.id.clickEdit;
            View clickEdit = ViewBindings.findChildViewById(rootView, id);
            if (clickEdit == null) {
                break missingId;
            }

            id = R.id.nameRoutine;
            TextView nameRoutine = ViewBindings.findChildViewById(rootView, id);
            if (nameRoutine == null) {
                break missingId;
            }

            id = R.id.parentDefault;
            ConstraintLayout parentDefault = ViewBindings.findChildViewById(rootView, id);
            if (parentDefault == null) {
                break missingId;
            }

            id = R.id.parentTrash;
            ConstraintLayout parentTrash = ViewBindings.findChildViewById(rootView, id);
            if (parentTrash == null) {
                break missingId;
            }

            id = R.id.parentTrash1;
            ConstraintLayout parentTrash1 = ViewBindings.findChildViewById(rootView, id);
            if (parentTrash1 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.selectDay;
            AppCompatImageView selectDay = ViewBindings.findChildViewById(rootView, id);
            if (selectDay == null) {
                break missingId;
            }

            // Arguments follow the constructor's alphabetical order, so the root is passed seventh
            // after its cast to CoordinatorLayout.
            return new CreateRoutineProgramBinding(
                    addRoutine, clickEdit, nameRoutine, parentDefault, parentTrash, parentTrash1,
                    (CoordinatorLayout) rootView, rv, selectDay);
        }
        // Only reached through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
