/*
 * Stores a count of free routine runs in the "setting" preferences when the info dialog is
 * confirmed.
 */
package app.routine;

import android.content.Context;
import android.content.SharedPreferences;

import dialog.InfoDialog;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

public final class SaveFreeRunCountAction implements InfoDialog.ConfirmListener {
    public final CreateRoutineProgramFragment fragment;
    public final int index;

    public SaveFreeRunCountAction(CreateRoutineProgramFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onConfirm() {
        Context context = fragment.requireContext();
        // The saved value is one more than the index given at construction; for index 2 it stores
        // 3.
        int newFreeRunCount = index + 1;
        SharedPreferences pref = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("NUMBER_OF_FREE_RUN_ROUTINE", newFreeRunCount);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }
}
