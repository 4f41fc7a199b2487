/*
 * Feeds an animator into the behavior's shape drawable: each frame's float is written into the
 * drawable state's field j, after which the drawable's e is set and it is redrawn.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import k5.f_2;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        f_2 shapeDrawable = this.behavior.i;
        // With no drawable on the behavior the frame is ignored.
        if (shapeDrawable != null) {
            f_2.b_2 drawableState = shapeDrawable.a;
            // Equal values are skipped, so a frame that brings no change neither sets e nor
            // requests a redraw.
            if (drawableState.j != floatValue) {
                drawableState.j = floatValue;
                shapeDrawable.e = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
