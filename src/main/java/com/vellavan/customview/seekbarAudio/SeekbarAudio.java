/*
 * Maps horizontal touches to a level from 0 to max and draws the bar from two pieces of shared
 * state, progress and tracking. iconSize, trackStart and trackEnd derive the layout from the
 * view's size and padding on every call, so onDraw and the touch handling always agree on where
 * the track lies. A touch runs through onTouchEvent to moveTo, which turns x into a level with
 * levelAt, stores it and tells the listener only when it changed. setMax and setProgress change
 * the level from code and tell no one.
 */
package com.vellavan.customview.seekbarAudio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.vellavan.curriculumplanning.R;

import seekbar.SeekbarAudioLayoutListener;

/**
 * Volume bar: a play icon at the start (a pause icon while the user drags, when the sample sound
 * plays), then a track filled up to the level with a thumb on it. The user sets the level by
 * touching or dragging along the track; the listener hears the start of the drag, every level it
 * passes and the end. Once laid out, the icons are scaled to a tenth of the view's width
 * ({@link SeekbarAudioLayoutListener}).
 */
public class SeekbarAudio extends View {

    /** Told when a drag starts, each new level during it, and when it ends. */
    public interface OnSeekChangeListener {
        void onStartTracking();

        void onStopTracking();

        void onProgressChanged(int progress);
    }

    /**
     * Public, so they can be replaced after construction; onDraw checks the icon and the thumb for
     * null and simply leaves out a missing one.
     */
    public Bitmap playBitmap;
    public Bitmap pauseBitmap;
    public Bitmap thumbBitmap;

    private int max = 100;
    private int progress = 0;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; onDraw reads it to choose the pause
     * icon over the play icon.
     */
    private boolean tracking;
    private OnSeekChangeListener onSeekChangeListener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public SeekbarAudio(Context context) {
        this(context, null);
    }

    public SeekbarAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
        playBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_play);
        pauseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pause);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.seekbar_determine_level_color_back_ground_seek_bar));
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.seekbar_determine_level_color_select));
        getViewTreeObserver().addOnGlobalLayoutListener(new SeekbarAudioLayoutListener(this));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }

    public int getMax() {
        return max;
    }

    /** Highest level (e.g. the stream's maximum volume); the level is clamped to it. */
    public void setMax(int max) {
        // A negative max becomes 0; the level is lowered if it now lies above the new max.
        this.max = Math.max(0, max);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Shows a level set from code (clamped to 0..max) without telling the listener. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    /**
     * The icon slot is a square as tall as the content height, e.g. 40 for a height of 40 with no
     * padding.
     */
    private float iconSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * The track starts after the icon slot plus a gap of half an icon: with no padding and a
     * height of 40 that is 40 + 20 = 60.
     */
    private float trackStart() {
        return getPaddingLeft() + iconSize() + iconSize() / 2;
    }

    /**
     * Half an icon of margin on the right: a width of 240 and a height of 40 give 240 - 20 = 220.
     */
    private float trackEnd() {
        return getWidth() - getPaddingRight() - iconSize() / 2;
    }

    /**
     * With start 60 and end 220, x = 140 gives (140 - 60) / 160 = 0.5, so level 50 of 100; x left
     * of the start gives 0 and x past the end gives max.
     */
    private int levelAt(float x) {
        float start = trackStart();
        float end = trackEnd();
        if (end <= start) {
            // A track with no length keeps the current level, so moveTo reports no change.
            return progress;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - start) / (end - start)));
        return Math.round(fraction * max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 240 by 40 dp is what the view asks for; resolveSize lets an exact or smaller parent size
        // win.
        setMeasuredDimension(resolveSize((int) (240 * density), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = iconSize();
        // Nothing is drawn until there is content height and room for a track.
        if (size <= 0 || trackEnd() <= trackStart()) {
            return;
        }
        float centerY = getPaddingTop() + size / 2;
        Bitmap icon = tracking ? pauseBitmap : playBitmap;
        if (icon != null) {
            canvas.drawBitmap(icon, getPaddingLeft() + (size - icon.getWidth()) / 2f, centerY - icon.getHeight() / 2f, bitmapPaint);
        }
        float start = trackStart();
        float end = trackEnd();
        // With max 0 the thumb stays at the start, which avoids dividing by zero; progress 25 of
        // 100 on the track 60 to 220 puts it at 60 + 160 × 0.25 = 100.
        float x = max == 0 ? start : start + (end - start) * progress / max;
        canvas.drawLine(start, centerY, end, centerY, trackPaint);
        canvas.drawLine(start, centerY, x, centerY, progressPaint);
        if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap, x - thumbBitmap.getWidth() / 2f, centerY - thumbBitmap.getHeight() / 2f, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag once it has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                tracking = true;
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTracking();
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only an up applies its own position; a cancel keeps the last level reached.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveTo(event.getX());
                }
                tracking = false;
                // Redraws so the play icon replaces the pause icon.
                invalidate();
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTracking();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float x) {
        int level = levelAt(x);
        // The listener hears a level once even when several move events land on it; the redraw
        // happens in either case.
        if (level != progress) {
            progress = level;
            if (onSeekChangeListener != null) {
                onSeekChangeListener.onProgressChanged(level);
            }
        }
        invalidate();
    }
}
