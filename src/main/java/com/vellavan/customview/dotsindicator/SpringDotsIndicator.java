package com.vellavan.customview.dotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The app's dots indicator for the home onboarding pager: a row of outlined dots, one per page of a ViewPager2,
 * with a filled dot that follows the scrolling.
 */
public class SpringDotsIndicator extends View {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotsSize;
    private final float dotsSpacing;

    private ViewPager2 viewPager;
    private int position;
    private float positionOffset;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            SpringDotsIndicator.this.position = position;
            SpringDotsIndicator.this.positionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (SpringDotsIndicator.this.position != position || SpringDotsIndicator.this.positionOffset != 0f) {
                SpringDotsIndicator.this.position = position;
                SpringDotsIndicator.this.positionOffset = 0f;
                invalidate();
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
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
        int color = Color.rgb(33, 150, 243);
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            color = value.data;
        }
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(2 * density);
        this.strokePaint.setColor(color);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setColor(color);
    }

    /** Shows one dot per page of the pager's adapter (as it is now and as it changes) and follows its scrolling. */
    public void setViewPager2(ViewPager2 viewPager) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(this.pageCallback);
            if (this.viewPager.getAdapter() != null) {
                this.viewPager.getAdapter().unregisterAdapterDataObserver(this.dataObserver);
            }
        }
        this.viewPager = viewPager;
        this.position = viewPager.getCurrentItem();
        this.positionOffset = 0f;
        viewPager.registerOnPageChangeCallback(this.pageCallback);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerAdapterDataObserver(this.dataObserver);
        }
        requestLayout();
        invalidate();
    }

    private int count() {
        if (this.viewPager == null || this.viewPager.getAdapter() == null) {
            return 0;
        }
        return this.viewPager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count() * (this.dotsSize + 2 * this.dotsSpacing)) + getPaddingLeft() + getPaddingRight();
        int height = (int) this.dotsSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        float size = Math.min(this.dotsSize, getHeight() - getPaddingTop() - getPaddingBottom());
        float pitch = size + 2 * this.dotsSpacing;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - count * pitch) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        float strokeRadius = Math.max(radius - this.strokePaint.getStrokeWidth() / 2f, 0f);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * pitch + pitch / 2f, centerY, strokeRadius, this.strokePaint);
        }
        float selected = Math.min(this.position + this.positionOffset, count - 1);
        canvas.drawCircle(left + selected * pitch + pitch / 2f, centerY, radius * 0.75f, this.dotPaint);
    }
}
