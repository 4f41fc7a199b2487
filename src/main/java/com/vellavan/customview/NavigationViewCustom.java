/*
 * Material NavigationView subclass whose size-change hook forwards to the superclass and then
 * calls getWidth without using its value.
 */
package com.vellavan.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

public class NavigationViewCustom extends NavigationView {
    public NavigationViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getWidth();
    }
}
