package listeners;

import android.view.View;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step5Study.SetBraveZaLengthStudyFragment;

import app.braveza.BraveZaStudyLengthListener;
import app.timepicker.TimeLengthLostDialog;

/**
 * Click listener whose kind picks the screen it serves: {@code new ClickListener2(kind, target)}.
 * Kind 9: the length row of SetBraveZaLengthStudyFragment opens the length picker at the stored
 * length.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 9: {
                SetBraveZaLengthStudyFragment fragment = (SetBraveZaLengthStudyFragment) target;
                // The stored length is in milliseconds; the picker takes whole minutes.
                int lengthMinutes = (int) (fragment.shareViewModel.braveZa.lengthTimeRunActivity / 60000);
                TimeLengthLostDialog dialog = new TimeLengthLostDialog(lengthMinutes, true);
                dialog.timeListener = new BraveZaStudyLengthListener(fragment);
                dialog.show(fragment.getParentFragmentManager(), "");
                return;
            }
            default:
                throw new IllegalArgumentException("ClickListener2: no case " + kind);
        }
    }
}
