package app.effect.base;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * A view entrance effect: {@link #start(View)} runs it on the view over {@link #duration} ms,
 * using the framework's ObjectAnimator.
 */
public class BaseEffect {
    public long duration = 700L;

    public void start(View view) {
        // A null view is skipped and nothing is animated.
        if (view == null) {
            return;
        }
        // Alpha goes from 0 to 1, so the view is invisible until the fade starts.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        animator.setDuration(this.duration);
        animator.start();
    }
}
