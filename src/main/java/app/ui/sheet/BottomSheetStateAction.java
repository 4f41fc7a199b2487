/*
 * Accessibility action that moves the bottom sheet behavior to the state fixed at construction by
 * calling E with it, and always reports the action as handled.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j0.j_2;

public final class BottomSheetStateAction implements j_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateAction(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean a(View view) {
        this.behavior.E(this.state);
        return true;
    }
}
