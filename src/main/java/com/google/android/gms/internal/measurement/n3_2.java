package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The app's binding that stands under this name for two layouts of a root and three views:
 * {@code activity_splash} (kind 1: logo, progressbar, txtLoading; SplashActivity) and
 * {@code fragment_page_total_time_study} (kind 2: circularProgressBar, txtProgressBar, txtTime;
 * TotalTimeStudyFragment). The callers look the views up themselves and cast them back.
 */
public final class n3_2 implements ViewBinding {
    public final ConstraintLayout a;

    public final View b;

    public final View c;

    public final View d;

    /** 1 for the splash screen, 2 for the total study time page. */
    public final int e;

    /**
     * e must match the layout of a, since callers cast b, c and d to different view classes for
     * each kind.
     */
    public n3_2(ConstraintLayout a, View b, View c, View d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The root is a ConstraintLayout for both kinds.
        return a;
    }
}
