/*
 * On each animation frame, sets the alpha of the target's d to the animator's current float, so
 * the animator's value range defines the fade.
 */
package app.ui.view;

import android.animation.ValueAnimator;

import app.ui.view.g_2;
import app.ui.view.p_2;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final g_2 target;

    public AlphaAnimatorListener(g_2 target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        p_2 delegate = this.target;
        delegate.d.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}
