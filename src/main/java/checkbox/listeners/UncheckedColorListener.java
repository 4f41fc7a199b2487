/*
 * Color step of the uncheck animation. It stores the animated value, rising from 0 to 1, as
 * colorProgress. It blends checkedColor with backColor using that value directly as the weight,
 * and then requests a redraw.
 */
package checkbox.listeners;

import android.animation.ValueAnimator;

import com.vellavan.customview.CustomCheckBox;

public final class UncheckedColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomCheckBox checkBox;

    public UncheckedColorListener(CustomCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        CustomCheckBox customCheckBox = checkBox;
        customCheckBox.colorProgress = value;
        // Unlike the check case, the weight is not inverted, so a value of 0.25 gives a weight of
        // 0.25.
        customCheckBox.customColor = CustomCheckBox.blendColors(customCheckBox.colorProgress, customCheckBox.checkedColor, customCheckBox.backColor);
        customCheckBox.postInvalidate();
    }
}
