/*
 * Color step of the check animation. It stores the animated value as colorProgress, blends
 * ringColor and checkedColor with weight 1 minus that value, and then requests a redraw.
 */
package checkbox.listeners;

import android.animation.ValueAnimator;

import com.vellavan.customview.CustomCheckBox;

public final class CheckedColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomCheckBox checkBox;

    public CheckedColorListener(CustomCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        CustomCheckBox customCheckBox = checkBox;
        customCheckBox.colorProgress = value;
        // As the value falls from 1 to 0 the weight rises from 0 to 1, so a value of 0.25 gives a
        // weight of 0.75.
        customCheckBox.customColor = CustomCheckBox.blendColors(1.0f - customCheckBox.colorProgress, customCheckBox.ringColor, customCheckBox.checkedColor);
        customCheckBox.postInvalidate();
    }
}
