package com.vellavan.customview.numberPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items with the selected item in the middle row. It starts with the numbers 0
 * to 59, so a position is also the value it shows, until {@link #setValue(List)} gives other items.
 * A drag moves the wheel and a tap above or below the middle moves it by the rows tapped; either
 * way the wheel settles on one item and reports it to the listeners. Setting the position from code
 * reports nothing. Positions outside the items are clamped to the first or last item.
 */
public class WheelPicker extends View {

    /** Told the picker, the item and its position each time the user settles the wheel on an item. */
    public interface OnItemSelectedListener {
        /**
         * Both listener kinds can be set at once, and settle tells each of them.
         */
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /** Told only the item each time the user settles the wheel on an item. */
    public interface OnValueSelectedListener {
        void onValueSelected(Object value);
    }

    public static final int DEFAULT_FIRST_VALUE = 0;
    public static final int DEFAULT_LAST_VALUE = 59;
    /** Rows shown: the selected one and two on each side. */
    public static final int VISIBLE_ROWS = 5;

    private final List<Object> data = new ArrayList<>();
    /**
     * Always within 0..data.size() - 1, or 0 when there are no items.
     */
    private int selectedPosition = 0;
    /** Distance the user has dragged since the last settled position, in pixels (down is positive). */
    private float dragOffset = 0f;
    private OnItemSelectedListener itemSelectedListener;
    private OnValueSelectedListener valueSelectedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float downY;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int value = DEFAULT_FIRST_VALUE; value <= DEFAULT_LAST_VALUE; value++) {
            data.add(value);
        }
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFF9E9E9E);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize * 1.2f);
        selectedPaint.setColor(0xFF212121);
        linePaint.setColor(0xFFBDBDBD);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        // A finger that moves no more than this before lifting counts as a tap, not a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Clickable, so taps reach performClick and any click listener.
        setClickable(true);
    }

    /** Typeface of the items, from a font file in the app's assets (e.g. "fonts/en-medium.ttf"). */
    public void setFont(String assetPath) {
        // createFromAsset throws a RuntimeException when the path cannot be loaded as a font.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), assetPath);
        textPaint.setTypeface(typeface);
        selectedPaint.setTypeface(typeface);
        invalidate();
    }

    /** Replaces the items; the selection is kept where it was, clamped to the new items. */
    public void setValue(List<?> items) {
        data.clear();
        // The items are copied into the picker's own list, so later changes to the list passed in
        // do not show.
        data.addAll(items);
        selectedPosition = clamp(selectedPosition);
        dragOffset = 0f;
        invalidate();
    }

    /**
     * This is the picker's own list. Changes made through it skip the clamping in setValue and are
     * not drawn until the next invalidate.
     */
    public List<Object> getData() {
        return data;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /** Moves the wheel to position (clamped to the items) without telling the listeners. */
    public void setSelectedItemPosition(int position) {
        selectedPosition = clamp(position);
        dragOffset = 0f;
        invalidate();
    }

    public int getCurItemIndex() {
        return getSelectedItemPosition();
    }

    public void setCurItemIndex(int position) {
        setSelectedItemPosition(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * These are two overloads of one name. A bare null argument matches both and does not compile,
     * so cast it to a listener type.
     */
    public void setOnItemSelectedListener(OnValueSelectedListener listener) {
        this.valueSelectedListener = listener;
    }

    /**
     * With no items this returns 0, which is not a valid index. Touch handling refuses gestures on
     * an empty list, so settle never reads it.
     */
    private int clamp(int position) {
        if (data.isEmpty() || position < 0) {
            return 0;
        }
        return Math.min(position, data.size() - 1);
    }

    /**
     * Before layout the height is 0, and rows fall back to twice the selected text size, the same
     * row height onMeasure asks for. Laid out at 500 px with no padding, each row is 100 px.
     */
    private float rowHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return selectedPaint.getTextSize() * 2;
        }
        return height / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows of twice the selected text size. At 18 sp and density 2, text is 36 px and the
        // selected text 43.2 px, so the wheel asks for 432 px high and 172 px wide, plus padding.
        int wantedHeight = (int) (selectedPaint.getTextSize() * 2 * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = (int) (selectedPaint.getTextSize() * 4) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - row / 2, getWidth() - getPaddingRight(), centerY - row / 2, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + row / 2, getWidth() - getPaddingRight(), centerY + row / 2, linePaint);
        // The item nearest the middle row is drawn with the selected paint, the others fade out.
        int shift = Math.round(dragOffset / row);
        int nearest = clamp(selectedPosition - shift);
        // Three rows on each side, one more than shown, so items slide in from beyond the edge
        // while dragging.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = selectedPosition - shift - half; i <= selectedPosition - shift + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float y = centerY + (i - selectedPosition) * row + dragOffset;
            Paint paint = i == nearest ? selectedPaint : textPaint;
            // Alpha falls by 0.6 over three rows: one row off gives 0.8 (204), three rows off give
            // 0.4 (102), and it never drops below 0.2. Alpha is set for every row because both
            // paints are shared across rows.
            float distance = Math.abs(y - centerY) / (row * (half));
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance * 0.6f)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining gestures on an empty list keeps settle from reading an item that is not there.
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragging = false;
                if (getParent() != null) {
                    // The sheet or list around the wheel must not take the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset += event.getY() - lastY;
                    // The drag cannot pull the first or last item past the middle row.
                    float row = rowHeight();
                    // With the first item selected maxDown is 0 and the wheel cannot go down; with
                    // the last item selected maxUp is 0.
                    float maxDown = selectedPosition * row;
                    float maxUp = -(data.size() - 1 - selectedPosition) * row;
                    dragOffset = Math.max(maxUp, Math.min(maxDown, dragOffset));
                    invalidate();
                }
                // lastY follows every move, even before dragging starts, so the distance spent
                // crossing the slop is never added to the offset.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP: {
                float row = rowHeight();
                int target;
                if (dragging) {
                    // Dragging up moves to later items. An offset of -250 with 100 px rows gives
                    // Math.round(-2.5) = -2, so the wheel moves two items on.
                    target = selectedPosition - Math.round(dragOffset / row);
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // A tap 1.4 rows below the middle moves one item on. A tap on the middle row
                    // keeps the item but still reports it.
                    target = selectedPosition + Math.round((event.getY() - centerY) / row);
                    performClick();
                }
                settle(target);
                return true;
            }
            // A cancelled gesture keeps the old position and reports nothing.
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0f;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Ends a user gesture on position (clamped) and tells the listeners the item there. */
    private void settle(int position) {
        selectedPosition = clamp(position);
        dragOffset = 0f;
        dragging = false;
        invalidate();
        Object item = data.get(selectedPosition);
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(this, item, selectedPosition);
        }
        if (valueSelectedListener != null) {
            valueSelectedListener.onValueSelected(item);
        }
    }
}
