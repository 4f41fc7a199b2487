package app.routine;

import android.app.Dialog;

import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;

import app.callback.IndexedCallback;

/**
 * End of a routine launch from SetRoutineDateFragment: closes the loading dialog and shows the
 * message the scheduling chain ends with.
 */
public final class DailyStatsAction implements IndexedCallback<String> {
    public final SetRoutineDateFragment fragment;

    public DailyStatsAction(SetRoutineDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAt(int index, String message) {
        // The dialog may never have been set; the message is shown either way.
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // With the view destroyed, null is passed as the anchor view.
        TextBitmapRenderer.showMessage(fragment.binding != null ? fragment.binding.rootLayout : null, message);
    }
}
