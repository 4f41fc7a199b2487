package task;

import android.widget.Toast;

import java.util.ArrayList;

import app.callback.ResultCallback;
import app.countdown.Resource;
import app.detail2.AlarmConflictDialog;
import com.vellavan.curriculumplanning.app.BaseApplication;
import timer2.ConflictModel;
import util.DateTimeFormatter;

/**
 * Result of removing one conflicting alarm (AlarmViewModel.loadResourceName) while
 * AlarmConflictDialog walks its list: the loading report is passed over, a failure shows its
 * message, and then the walk goes on with the next conflict, or, after the last one, ends as
 * processConflict ends it (formatter reset and refreshed, dialog closed, listener confirmed).
 */
public final class ConflictResourceCallback implements ResultCallback<String> {
    public final int index;
    public final ArrayList<ConflictModel> list;
    public final AlarmConflictDialog dialog;

    public ConflictResourceCallback(int index, ArrayList<ConflictModel> list, AlarmConflictDialog dialog) {
        this.index = index;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Resource<String> result) {
        // LOADING is skipped, so the walk moves on only at a final status. A second final result
        // for the same index would move it on again.
        if (result.status == Resource.LOADING) {
            return;
        }
        // A failure is only shown; it does not stop the walk.
        if (result.status != Resource.SUCCESS) {
            Toast.makeText(dialog.requireContext(), result.message, Toast.LENGTH_SHORT).show();
        }
        // The index is 0-based, so with 3 conflicts the callback for index 2 ends the walk.
        if (list.size() == index + 1) {
            DateTimeFormatter.reset(BaseApplication.AppContextHolder.currentContext());
            DateTimeFormatter.refresh(BaseApplication.AppContextHolder.currentContext());
            dialog.dismiss();
            // The dialog is dismissed even when no listener is set.
            if (dialog.listener != null) {
                dialog.listener.onConfirm();
            }
        } else {
            dialog.processConflict(index + 1, list);
        }
    }
}
