/*
 * Callback that takes one ignored argument and reads the shared activity's isStudyNoStudy value.
 * It sets the header title to the study or non-study registration string, then calls
 * scheduleNavigation with the matching flag. The activity must already have its shared view model
 * set; otherwise an uninitialized-property exception is thrown before the title changes.
 */
package app.alarm;

import android.content.res.Resources;
import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;

import app.ui.binding.ActivityAddAlarmBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.studyactivity.viewmodel.StudyActivityViewModel;

public final class AddAlarmStudyTypeHandler extends Lambda implements Function1 {
    public final AddAlarmActivity addAlarmActivity;
    public final ActivityAddAlarmBinding binding;


    public AddAlarmStudyTypeHandler(ActivityAddAlarmBinding binding, AddAlarmActivity addAlarmActivity) {
        super(1);
        this.addAlarmActivity = addAlarmActivity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        //" ::> get status study type : study(true) , non study(false)
        boolean studyType;
        StudyActivityViewModel shareViewModel = addAlarmActivity.shareViewModel;
        // shareViewModel is a late-initialised property, so null here means it is read before it
        // was assigned.
        if (shareViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
            throw null;
        }
        // Only the value 2 means non-study; any other value, including 0 or unknown codes, takes
        // the study branch.
        int type = shareViewModel.activity.isStudyNoStudy;

        //" ::> config header title as activity type
        if (type == 2) {
            studyType = false;
            TextView textView = binding.txtTitle;
            Resources resources = addAlarmActivity.getResources();
            // If getResources() returns null, the title is set to null, which clears the text.
            textView.setText(resources != null ? resources.getString(R.string.registration_non_study) : null);
        } else {
            studyType = true;
            TextView textView2 = binding.txtTitle;
            Resources resources2 = addAlarmActivity.getResources();
            textView2.setText(resources2 != null ? resources2.getString(R.string.registration_study) : null);
        }

        // Runs after the title is set. For example, type 2 passes false and type 1 passes true.
        addAlarmActivity.scheduleNavigation(studyType);
        return Unit.INSTANCE;
    }
}
