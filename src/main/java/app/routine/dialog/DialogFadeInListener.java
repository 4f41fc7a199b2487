/*
 * When NameRoutineDialog's window is shown, it fades in the dialog's root layout. It uses the
 * Fadein effect from EffectType with a duration of 300.
 */
package app.routine.dialog;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.databinding.FragmentSetBraveZaLengthStudyBinding;

import app.effect.EffectType;

import app.effect.base.BaseEffect;

public final class DialogFadeInListener implements DialogInterface.OnShowListener {
    public final NameRoutineDialog owner;

    public DialogFadeInListener(NameRoutineDialog fragmentSetBraveZaLengthStudy) {
        this.owner = fragmentSetBraveZaLengthStudy;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        NameRoutineDialog fragmentSetBraveZaLengthStudy = this.owner;
        BaseEffect effect = EffectType.Fadein.getAnimator();
        // The duration is set before start, so this run of the animation uses it.
        effect.duration = 300L;
        FragmentSetBraveZaLengthStudyBinding fragmentSetBraveZaLengthStudyBinding = fragmentSetBraveZaLengthStudy.binding;
        // If the dialog has no binding when it shows, start receives null instead of a view.
        effect.start(fragmentSetBraveZaLengthStudyBinding != null ? (ConstraintLayout) fragmentSetBraveZaLengthStudyBinding.rootLayout : null);
    }
}
