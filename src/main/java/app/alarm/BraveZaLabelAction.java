/*
 * Reacts to a callback by choosing the label text and layout mode of the add screen from the
 * program type in the activity's shared view model. Type 2 sets the non-study registration string
 * and passes false to setStudyLayout. Every other value, including 0 and 1, sets the study-hours
 * string and passes true.
 */
package app.alarm;

import android.content.res.Resources;
import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;

import app.braveza.viewmodel.ShareViewModel;
import app.ui.binding.AddBraveZaBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BraveZaLabelAction extends Lambda implements Function1 {
    /**
     * Both references are set once in the constructor and read on every invoke.
     */
    public final AddBraveZaActivity activity;
    public final AddBraveZaBinding binding;

    @Override
    public final Object invoke(Object object) {
        // A non-Boolean argument fails this cast with ClassCastException before the label or
        // layout changes.
        Boolean value = (Boolean) object;
        AddBraveZaActivity activity = this.activity;
        ShareViewModel shareViewModel = activity.shareViewModel;
        boolean studyLayout = false;
        // The shared view model must be assigned before this runs; if it is null, throw null
        // raises a NullPointerException.
        if (shareViewModel == null) {
            Intrinsics.j("shareViewModel");
            throw null;
        }
        int programType = shareViewModel.braveZa.isStudyNoStudy;
        AddBraveZaBinding binding = this.binding;
        if (programType == 2) {
            TextView label = binding.label;
            Resources resources = activity.getResources();
            // If getResources returns null, the label text is set to null rather than to a string.
            label.setText(resources != null ? resources.getString(R.string.manual_registration_non_study) : null);
        } else {
            TextView label = binding.label;
            Resources resources = activity.getResources();
            label.setText(resources != null ? resources.getString(R.string.manual_registration_study_hours) : null);
            studyLayout = true;
        }
        activity.setStudyLayout(studyLayout);
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive as binding then activity; super(1) declares a one-argument function.
     */
    public BraveZaLabelAction(AddBraveZaBinding addBraveZaBinding, AddBraveZaActivity addBraveZaActivity) {
        super(1);
        this.activity = addBraveZaActivity;
        this.binding = addBraveZaBinding;
    }
}
