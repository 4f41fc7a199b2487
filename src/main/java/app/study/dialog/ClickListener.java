/*
 * Click handler for CreateAndEditStudyDialog. It sets the fallback item's isPublicOrPrivate to 2,
 * posts an ActivityRunnable with code 11 to the main thread, then re-lays out the dialog root and
 * removes focus from the name field.
 */
package app.study.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.app.BaseApplication;

import tasks.ActivityRunnable;
import app.ui.binding.FragmentCreateAndEditStudyBinding;
import app.util.AppUtils;

import mf.g_2;

public final class ClickListener implements View.OnClickListener {
    public final CreateAndEditStudyDialog dialog;
    public final FragmentCreateAndEditStudyBinding binding;

    @Override
    public final void onClick(View view) {
        CreateAndEditStudyDialog studyDialog = dialog;
        g_2.f("this$0", studyDialog);
        g_2.f("$this_apply", binding);
        // This is written even when the dialog's binding is null; only the post is skipped then.
        studyDialog.fallbackItem.isPublicOrPrivate = 2;
        if (studyDialog.binding != null) {
            BaseApplication.mainHandler.post(new ActivityRunnable(studyDialog, 11, studyDialog.binding));
        }
        ConstraintLayout constraintLayout = binding.root;
        g_2.e("root", constraintLayout);
        // The layout request uses this click's binding, not the dialog's field, so it runs even
        // when that field is null.
        AppUtils.requestLayoutDelayed(constraintLayout);
        View editText = binding.edNameStudy;
        g_2.e("edNameStudy", editText);
        // Focus is cleared last, after the runnable is queued and the layout is requested.
        editText.clearFocus();
    }

    public ClickListener(CreateAndEditStudyDialog dialog, FragmentCreateAndEditStudyBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }
}
