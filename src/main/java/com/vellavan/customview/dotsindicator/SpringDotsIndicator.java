package com.vellavan.customview.dotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import ui.dots.DotsAnimator;
import ui.dots.SpringDotsAnimator;

/**
 * The app's dots indicator for the home onboarding pager: a row of outlined dots, one per page of a ViewPager2,
 * with a filled dot that springs after the scrolling (moved by {@link SpringDotsAnimator}).
 */
public class SpringDotsIndicator extends FrameLayout {
    /** One outlined dot per page, each in its own container in the row. */
    public final ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * In pixels: 16 dp for each dot and 4 dp for the gap on each side of it, so 32 and 8 on a
     * density 2 screen.
     */
    public final float dotsSize;
    public final float dotsSpacing;
    /** Moves the filled dot along the row. */
    public SpringAnimation springAnimation;

    private final float strokeWidth;
    private final int color;
    private final LinearLayout dotsLayout;
    private final DotsAnimator dotsAnimator = new SpringDotsAnimator(this);

    private ViewPager2 viewPager;
    private RecyclerView.Adapter<?> adapter;

    /**
     * Only positions below the animator's count move the filled dot; scroll events for any other
     * page are dropped.
     */
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position < dotsAnimator.getCount()) {
                dotsAnimator.moveIndicator(positionOffset, position);
            }
        }
    };

    /**
     * Inserts and removals change the page count, so both rebuild the whole row; changes and moves
     * keep the count and are left to the observer's defaults.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public SpringDotsIndicator(Context context) {
        this(context, null);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.dotsSize = 16 * density;
        this.dotsSpacing = 4 * density;
        this.strokeWidth = 2 * density;
        int color = Color.rgb(33, 150, 243);
        TypedValue value = new TypedValue();
        // With resolveRefs true the attribute is followed to its final value. Only a plain colour
        // is taken; no attribute, a colour state list or a drawable keeps the fallback blue.
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            color = value.data;
        }
        this.color = color;
        // The row and the filled dot share one frame, centred, so a dot's container left is also the filled dot's
        // translation (the dots sit one spacing into their containers, as the filled dot does into the frame).
        FrameLayout frame = new FrameLayout(context);
        this.dotsLayout = new LinearLayout(context);
        frame.addView(this.dotsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        View dotIndicator = new View(context);
        GradientDrawable fill = new GradientDrawable();
        fill.setShape(GradientDrawable.OVAL);
        fill.setColor(color);
        dotIndicator.setBackground(fill);
        LayoutParams indicatorParams = new LayoutParams((int) this.dotsSize, (int) this.dotsSize);
        indicatorParams.leftMargin = (int) this.dotsSpacing;
        frame.addView(dotIndicator, indicatorParams);
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The spring's final position starts at 0, the first dot. The bouncy, soft spring lets the
        // filled dot overshoot and settle.
        this.springAnimation = new SpringAnimation(dotIndicator, DynamicAnimation.TRANSLATION_X);
        SpringForce force = new SpringForce(0f);
        force.setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        force.setStiffness(SpringForce.STIFFNESS_LOW);
        this.springAnimation.setSpring(force);
    }

    /** Shows one dot per page of the pager's adapter (as it is now and as it changes) and follows its scrolling. */
    public void setViewPager2(ViewPager2 viewPager) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(this.pageCallback);
        }
        // The observer leaves the adapter it was registered on, which the pager may have replaced since.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(this.dataObserver);
        }
        this.viewPager = viewPager;
        // The adapter is read once here. If the pager gets another adapter later, call this again;
        // otherwise no observer watches it and the row keeps its old count.
        this.adapter = viewPager.getAdapter();
        viewPager.registerOnPageChangeCallback(this.pageCallback);
        if (this.adapter != null) {
            this.adapter.registerAdapterDataObserver(this.dataObserver);
        }
        refreshDots();
    }

    /**
     * Reads the pager's current adapter, not the stored one. With no pager or no adapter the row
     * is empty.
     */
    private int count() {
        if (this.viewPager == null || this.viewPager.getAdapter() == null) {
            return 0;
        }
        return this.viewPager.getAdapter().getItemCount();
    }

    /** Builds the row of outlined dots anew for the pager's pages. */
    private void refreshDots() {
        // The row and the list are emptied together, so dots.get(i) always sits in the i-th
        // container.
        this.dotsLayout.removeAllViews();
        this.dots.clear();
        this.dotsAnimator.reset();
        for (int i = 0; i < count(); i++) {
            ImageView dot = new ImageView(getContext());
            GradientDrawable outline = new GradientDrawable();
            outline.setShape(GradientDrawable.OVAL);
            outline.setStroke((int) this.strokeWidth, this.color);
            dot.setImageDrawable(outline);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(dot, new LayoutParams((int) this.dotsSize, (int) this.dotsSize, Gravity.CENTER));
            // Each container holds one dot plus a gap on each side. At density 2 that is 32 + 2 *
            // 8 = 48 px, so dot i's container starts at 48 * i.
            this.dotsLayout.addView(container, new LinearLayout.LayoutParams((int) (this.dotsSize + 2 * this.dotsSpacing), (int) this.dotsSize));
            this.dots.add(dot);
        }
    }
}
