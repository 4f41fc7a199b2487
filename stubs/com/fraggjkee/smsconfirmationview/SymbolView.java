// Small working replacement for the SMS confirmation view library's SymbolView (the library is not served by the registry): one box of the code with its symbol.
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

public final class SymbolView extends View {

    /** How one symbol box looks; sizes are in pixels. */
    public static final class Style {
        public final boolean showCursor;
        public final int width;
        public final int height;
        public final int backgroundColor;
        public final int borderColor;
        public final int borderColorActive;
        public final int borderWidth;
        public final float borderCornerRadius;
        public final int textColor;
        public final int textSize;
        public final Typeface typeface;

        public Style(boolean showCursor, int width, int height, int backgroundColor, int borderColor,
                     int borderColorActive, int borderWidth, float borderCornerRadius, int textColor,
                     int textSize, Typeface typeface) {
            this.showCursor = showCursor;
            this.width = width;
            this.height = height;
            this.backgroundColor = backgroundColor;
            this.borderColor = borderColor;
            this.borderColorActive = borderColorActive;
            this.borderWidth = borderWidth;
            this.borderCornerRadius = borderCornerRadius;
            this.textColor = textColor;
            this.textSize = textSize;
            this.typeface = typeface;
        }
    }

    private final Style style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private char symbol;
    private boolean active;

    SymbolView(Context context, Style style) {
        super(context);
        this.style = style;
    }

    void setSymbol(char symbol) {
        this.symbol = symbol;
        invalidate();
    }

    void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(this.style.width, widthMeasureSpec),
                resolveSize(this.style.height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = this.style.borderWidth / 2f;
        this.box.set(half, half, getWidth() - half, getHeight() - half);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.style.backgroundColor);
        canvas.drawRoundRect(this.box, this.style.borderCornerRadius, this.style.borderCornerRadius, this.paint);
        if (this.style.borderWidth > 0) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.style.borderWidth);
            this.paint.setColor(this.active ? this.style.borderColorActive : this.style.borderColor);
            canvas.drawRoundRect(this.box, this.style.borderCornerRadius, this.style.borderCornerRadius, this.paint);
        }
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.style.textColor);
        this.paint.setTextSize(this.style.textSize);
        this.paint.setTypeface(this.style.typeface);
        this.paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = this.paint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        if (this.symbol != 0) {
            canvas.drawText(String.valueOf(this.symbol), getWidth() / 2f, baseline, this.paint);
        } else if (this.active && this.style.showCursor) {
            this.paint.setStrokeWidth(Math.max(this.style.borderWidth, 2));
            canvas.drawLine(getWidth() / 2f, baseline + metrics.ascent, getWidth() / 2f, baseline + metrics.descent, this.paint);
        }
    }
}
