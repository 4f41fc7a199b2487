/*
 * Listener that pushes each Float animated value into a CircularProgressBar. In indeterminate mode
 * it goes through CircularProgressBar.b; otherwise it goes to setProgress. In indeterminate mode
 * the value is also turned into an angle and passed to CircularProgressBar.c.
 */
package app.ui.progress;

import android.animation.ValueAnimator;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressBar progressBar;

    public ProgressAnimatorListener(CircularProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        Intrinsics.b("animation", animation);
        Object animatedValue = animation.getAnimatedValue();
        Float progress = null;
        // A non-Float animated value is treated as absent, and the update is ignored.
        if (!(animatedValue instanceof Float)) {
            animatedValue = null;
        }
        Float animatedFloat = (Float) animatedValue;
        if (animatedFloat != null) {
            float floatValue = animatedFloat.floatValue();
            CircularProgressBar circularProgressBar = this.progressBar;
            if (circularProgressBar.getIndeterminateMode()) {
                CircularProgressBar.b(circularProgressBar, floatValue);
            } else {
                circularProgressBar.setProgress(floatValue);
            }
            progress = animatedFloat;
        }
        if (progress == null) {
            return;
        }
        CircularProgressBar circularProgressBar2 = this.progressBar;
        // In indeterminate mode the start angle follows the progress, mirrored by direction
        if (circularProgressBar2.getIndeterminateMode()) {
            // Progress on a 0 to 100 scale becomes degrees: 25 gives 90. Adding 270 then gives
            // 360, or 180 when the angle is negated.
            float angle = (progress.floatValue() * 360) / 100;
            if (!CircularProgressBar.e(circularProgressBar2.y)) {
                angle = -angle;
            }
            CircularProgressBar.c(circularProgressBar2, angle + 270.0f);
        }
    }
}
