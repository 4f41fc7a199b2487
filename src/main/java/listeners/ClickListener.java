package listeners;

import android.os.Build;
import android.view.View;

import app.settings.audio.AudioPickerLauncher;

import com.nabinbhandari.android.permissions.Permissions;
import com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import app.routine.RoutineRenameListener;
import app.routine.dialog.NameRoutineDialog;
import app.routine.table.TableMainRoutineProgram;

/**
 * Click listener whose kind picks the screen it serves: {@code new ClickListener(kind, target)}.
 * Kind 14: the select-audio row of SetAudioFragment asks for the audio read permission and then
 * opens the picker of the fragment's type (AudioPickerLauncher).
 * Kind 13: the edit button of CreateRoutineProgramFragment asks for a new routine name.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 14: {
                SetAudioFragment fragment = (SetAudioFragment) target;
                // From API 33 audio files need READ_MEDIA_AUDIO; earlier versions the storage permission.
                String permission = Build.VERSION.SDK_INT >= 33
                        ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.WRITE_EXTERNAL_STORAGE";
                // The null argument means no rationale message is given. AudioPickerLauncher
                // handles the result of the check.
                Permissions.check(fragment.getContext(), new String[]{permission}, null, new AudioPickerLauncher(fragment));
                return;
            }
            case 13: {
                CreateRoutineProgramFragment fragment = (CreateRoutineProgramFragment) target;
                // The edit button of the routine screen asks for a new name, starting from the
                // current one.
                TableMainRoutineProgram routine = fragment.firstRoutineItems;
                // While firstRoutineItems is null, the tap does nothing.
                if (routine != null) {
                    NameRoutineDialog dialog = new NameRoutineDialog(routine.nameRoutineProgram);
                    // The listener is set before the dialog is shown, so a result cannot arrive
                    // before there is a listener.
                    dialog.listener = new RoutineRenameListener(fragment);
                    dialog.c0(fragment.h(), "dialogNameRoutine");
                }
                return;
            }
            default:
                // Kinds 13 and 14 are handled here; any other kind fails on the first click.
                throw new IllegalArgumentException("ClickListener: no case " + kind);
        }
    }
}
