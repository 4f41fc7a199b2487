/*
 * Sets the stored view to INVISIBLE once an animation ends, keeping its space in the layout. An
 * exception from that call is printed and not passed on.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

public final class HideViewOnAnimationEndE extends AnimatorListenerAdapter {
    public final View view;

    public HideViewOnAnimationEndE(FrameLayout view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        try {
            this.view.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
