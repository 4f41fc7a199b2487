/*
 * When EditOrSelectRoutineDialog's window appears, it runs the Fadein effect from EffectType with
 * a duration of 300. The target is the binding's guideStart view, cast to ConstraintLayout.
 */
package app.routine.dialog;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.effect.EffectType;

import app.effect.base.BaseEffect;

import app.ui.binding.CalendarOneSelectItemBinding;

public final class ShowFadeListener implements DialogInterface.OnShowListener {
    public final EditOrSelectRoutineDialog owner;

    public ShowFadeListener(EditOrSelectRoutineDialog dialog) {
        this.owner = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        EditOrSelectRoutineDialog dialog = this.owner;
        BaseEffect effect = EffectType.Fadein.getAnimator();
        // The duration is assigned before start, so this showing uses it.
        effect.duration = 300L;
        CalendarOneSelectItemBinding binding = dialog.binding;
        // If the binding is null at show time, start receives null instead of a view.
        effect.start(binding != null ? (ConstraintLayout) binding.guideStart : null);
    }
}
