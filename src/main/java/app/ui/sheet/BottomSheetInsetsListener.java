/*
 * Applies window insets to a bottom sheet view: system bar insets become padding and margins
 * according to the behavior's per-side flags, and the top inset and, optionally, the bottom
 * gesture inset are stored on the behavior. Padding is rebuilt from the initialPadding values, not
 * from the view's current padding, so each pass replaces the previous result instead of adding to
 * it. The insets object is returned as received.
 */
package app.ui.sheet;

import android.view.View;
import android.view.ViewGroup;

import c5.u_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import i0.y0_2;

public final class BottomSheetInsetsListener implements u_2.b_2 {

    public final BottomSheetBehavior behavior;
    /**
     * When true, the bottom gesture inset is written into the behavior's m and L is called.
     */
    public final boolean applyGestureInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.behavior = bottomSheetBehavior;
        this.applyGestureInsets = z;
    }

    @Override // c5.u_2.b_2
    public final y0_2 a(View view, y0_2 windowInsets, u_2.c_2 initialPadding) {
        boolean layoutChanged;
        y0_2.k_2 insetsImpl = windowInsets.a;
        // 7: system bars, 32: mandatory system gestures
        b0.c_2 systemBarInsets = insetsImpl.f(7);
        b0.c_2 gestureInsets = insetsImpl.f(32);
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int insetTop = systemBarInsets.b;
        bottomSheetBehavior.w = insetTop;
        boolean isRtl = u_2.c(view);
        // Sides whose flag is off keep the view's current padding.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomEnabled = bottomSheetBehavior.o;
        int insetLeft = systemBarInsets.a;
        if (paddingBottomEnabled) {
            bottomSheetBehavior.v = windowInsets.a();
            paddingBottom = initialPadding.d + bottomSheetBehavior.v;
        }
        if (bottomSheetBehavior.p) {
            // In right-to-left layouts the two initial horizontal padding values swap roles; e.g.
            // left-to-right with a = 16 and a left inset of 24 gives left padding 40.
            paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + insetLeft;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + systemBarInsets.c;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginLeftEnabled = bottomSheetBehavior.s;
        // Each margin is written only when it differs, and setLayoutParams runs once, only after a
        // change, since it requests a new layout.
        if (marginLeftEnabled && marginLayoutParams.leftMargin != insetLeft) {
            marginLayoutParams.leftMargin = insetLeft;
            layoutChanged = true;
        } else {
            layoutChanged = false;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != systemBarInsets.c) {
            marginLayoutParams.rightMargin = systemBarInsets.c;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != insetTop) {
            marginLayoutParams.topMargin = insetTop;
            layoutChanged = true;
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as is; the top inset reaches the view only as a margin, and only
        // when u is set.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.applyGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.d;
        }
        // L is called only when bottom padding or gesture insets were applied in this pass.
        if (bottomSheetBehavior.o || this.applyGestureInsets) {
            bottomSheetBehavior.L();
        }
        return windowInsets;
    }
}
