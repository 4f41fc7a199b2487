/*
 * Wraps NestedScrollView so scrolling can be switched off at run time: while scrollingEnabled is
 * false, both touch hooks return false without reaching the superclass, so it does not take
 * touches for scrolling.
 */
package com.vellavan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CustomNestScrollView extends NestedScrollView {
    /**
     * Starts as true and is checked again on every touch event, so a change applies from the next
     * event.
     */
    public boolean scrollingEnabled = true;

    public CustomNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScrolling(boolean z) {
        this.scrollingEnabled = z;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.scrollingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (this.scrollingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
