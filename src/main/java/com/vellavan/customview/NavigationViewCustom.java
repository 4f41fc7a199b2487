package com.vellavan.customview;

import android.content.Context;
import android.util.AttributeSet;

import navigation.BaseNavigationView;

public class NavigationViewCustom extends BaseNavigationView {
    public NavigationViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only forwards the size change; the width read below is discarded.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getWidth();
    }
}
