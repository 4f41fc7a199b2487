/*
 * Animator listener that, once an animation ends without being cancelled, applies any pending r0
 * value of the bar and then calls the bar's C with the stored menu view, position and animateIn
 * flag.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final boolean animateIn;
    public final BottomAppBar bottomBar;
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int position;

    @Override
    public final void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // A cancelled animation skips all end work; the flag is never reset here, so after a
        // cancel this instance does nothing on end.
        if (!this.cancelled) {
            final BottomAppBar bottomBar = this.bottomBar;
            final int r0 = bottomBar.r0;
            final boolean b = r0 != 0;
            // A non-zero r0 is consumed: for r0 = 5 the field becomes 0, the menu is cleared, k(5)
            // runs, and C gets true as its last argument; with r0 = 0 it gets false.
            if (r0 != 0) {
                bottomBar.r0 = 0;
                bottomBar.getMenu().clear();
                bottomBar.k(r0);
            }
            bottomBar.C(this.menuView, this.position, this.animateIn, b);
        }
    }

    public BottomAppBarMenuListener(final BottomAppBar bottomBar, final ActionMenuView menuView, final int position, final boolean animateIn) {
        super();
        this.bottomBar = bottomBar;
        this.menuView = menuView;
        this.position = position;
        this.animateIn = animateIn;
    }
}
