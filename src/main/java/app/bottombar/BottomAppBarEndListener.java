/*
 * Animator listener tied to one BottomAppBar: on start it only dereferences the bar, which throws
 * NullPointerException if the bar is null, and on end it also resets the bar's W field to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomBar;

    @Override
    public final void onAnimationStart(final Animator animator) {
        this.bottomBar.getClass();
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.bottomBar.getClass();
        this.bottomBar.W = null;
    }

    public BottomAppBarEndListener(final BottomAppBar bottomBar) {
        super();
        this.bottomBar = bottomBar;
    }
}
