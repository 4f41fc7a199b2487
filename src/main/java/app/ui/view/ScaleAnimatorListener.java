/*
 * On each animation frame, applies the animator's current float to both the horizontal and
 * vertical scale of the target's d view, so it resizes uniformly; e.g. 0.5 halves both dimensions
 * around its pivot.
 */
package app.ui.view;

import android.animation.ValueAnimator;
import android.view.View;

import app.ui.view.g_2;
import app.ui.view.p_2;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final g_2 target;

    public ScaleAnimatorListener(g_2 target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        p_2 delegate = this.target;
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        View iconView = delegate.d;
        iconView.setScaleX(floatValue);
        iconView.setScaleY(floatValue);
    }
}
