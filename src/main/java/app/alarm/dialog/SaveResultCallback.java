package app.alarm.dialog;

import android.view.View;

import app.ui.binding.DialogSaveBinding;

import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;

/**
 * Result of saving a performed alarm from SavePerformedAlarmDialogFragment (ButtonClickListener
 * case 3): the loading view gives way to the buttons again; a success (1) closes the dialog and
 * tells its listener, any other code shows the message and leaves the dialog open.
 */
public final class SaveResultCallback {
    public final SavePerformedAlarmDialogFragment fragment;

    public SaveResultCallback(SavePerformedAlarmDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResult(int code, String message) {
        // binding is null once the dialog's view is gone, and the view steps are then skipped.
        DialogSaveBinding binding = fragment.binding;
        if (binding != null) {
            binding.loadingView.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
        }
        // The buttons come back before the outcome is handled, so a failed save can be tried
        // again.
        if (code == 1) {
            fragment.dismiss();
            // Dismiss comes first, so the listener runs with the dialog already closing.
            if (fragment.getListener2() != null) {
                fragment.getListener2().onConfirm();
            }
        } else if (binding != null) {
            // With no binding, a failed save shows no message.
            TextBitmapRenderer.showMessage(binding.getRoot(), message);
        }
    }
}
