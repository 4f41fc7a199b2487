/*
 * Copies each animated value of the check pulse into the box's scale, from 1.0 to 0.8 and back,
 * and posts a redraw so the new size is drawn.
 */
package checkbox.listeners;

import android.animation.ValueAnimator;

import com.vellavan.customview.CustomCheckBox;

public final class CheckedScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomCheckBox checkBox;

    public CheckedScaleListener(CustomCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        checkBox.scale = ((Float) animation.getAnimatedValue()).floatValue();
        checkBox.postInvalidate();
    }
}
