/*
 * Handles a tap on a CustomCheckBox. It toggles the box, hides the tick and resets its draw
 * progress. It then runs a color animation and a scale pulse, whose update listeners write into
 * the box's fields and redraw it. Checking fades colorProgress from 1 to 0 over two thirds of the
 * duration and restores the tick after the full duration. Unchecking fades from 0 to 1 and leaves
 * the tick hidden.
 */
package checkbox.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.vellavan.customview.CustomCheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final CustomCheckBox checkBox;

    public CheckBoxClickListener(CustomCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        CustomCheckBox customCheckBox = checkBox;
        // Toggling first means isChecked() below reports the new state.
        customCheckBox.toggle();
        customCheckBox.tickVisible = false;
        customCheckBox.drawProgress = 0.0f;
        if (customCheckBox.isChecked()) {
            customCheckBox.getClass();
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
            // Integer math divides first: 300 ms gives 300 / 3 * 2 = 200 ms, and 301 ms also gives
            // 200 ms.
            animator.setDuration(customCheckBox.animationDuration / 3 * 2);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new CheckedColorListener(customCheckBox));
            animator.start();

            // Dips to 80% size and back over the full duration.
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
            scaleAnimator.setDuration(customCheckBox.animationDuration);
            scaleAnimator.setInterpolator(new LinearInterpolator());
            scaleAnimator.addUpdateListener(new CheckedScaleListener(customCheckBox));
            scaleAnimator.start();

            // Show the tick again once the animation has finished
            customCheckBox.postDelayed(new ClickEnableRunnable(customCheckBox), customCheckBox.animationDuration);
        } else {
            customCheckBox.getClass();
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(customCheckBox.animationDuration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new UncheckedColorListener(customCheckBox));
            animator.start();

            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
            scaleAnimator.setDuration(customCheckBox.animationDuration);
            scaleAnimator.setInterpolator(new LinearInterpolator());
            scaleAnimator.addUpdateListener(new UncheckedScaleListener(customCheckBox));
            scaleAnimator.start();
        }

    }
}
