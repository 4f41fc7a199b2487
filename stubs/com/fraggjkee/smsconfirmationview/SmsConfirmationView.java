// Small working replacement for the SMS confirmation view library's SmsConfirmationView (the library is not served by the registry): a row of boxes that takes a numeric code from the keyboard and reports each change; it reads no SMS.
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

public final class SmsConfirmationView extends LinearLayout {

    /** Whether the code is taken from an incoming SMS; this replacement only takes typed codes. */
    public enum SmsDetectionMode {
        DISABLED,
        AUTO,
        MANUAL
    }

    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }

    /** The number of boxes, the space between them (pixels), their style and the SMS mode. */
    public static final class ViewConfig {
        public final int symbolsCount;
        public final int symbolsSpacing;
        public final SymbolView.Style symbolViewStyle;
        public final SmsDetectionMode smsDetectionMode;

        public ViewConfig(int symbolsCount, int symbolsSpacing, SymbolView.Style symbolViewStyle,
                          SmsDetectionMode smsDetectionMode) {
            this.symbolsCount = symbolsCount;
            this.symbolsSpacing = symbolsSpacing;
            this.symbolViewStyle = symbolViewStyle;
            this.smsDetectionMode = smsDetectionMode;
        }
    }

    private final ViewConfig viewConfig;
    private final StringBuilder code = new StringBuilder();
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        SymbolView.Style style = new SymbolView.Style(true, (int) (40 * density), (int) (48 * density),
                Color.WHITE, Color.LTGRAY, Color.DKGRAY, (int) Math.max(1, density), 4 * density,
                Color.BLACK, (int) (20 * density), Typeface.DEFAULT_BOLD);
        // The configuration is fixed here, with four boxes 8 dp apart in AUTO mode, and the
        // attributes go only to LinearLayout. The library's view reads its box count, spacing,
        // style and SMS mode from XML attributes.
        this.viewConfig = new ViewConfig(4, (int) (8 * density), style, SmsDetectionMode.AUTO);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setFocusableInTouchMode(true);
        for (int i = 0; i < this.viewConfig.symbolsCount; i++) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = this.viewConfig.symbolsSpacing;
            }
            addView(new SymbolView(context, this.viewConfig.symbolViewStyle), params);
        }
        showCode();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    /** Ends the view's work for a screen that goes away: the keyboard is hidden and focus given up. */
    public void release() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        clearFocus();
    }

    private void showCode() {
        int count = Math.min(getChildCount(), this.viewConfig.symbolsCount);
        for (int i = 0; i < count; i++) {
            SymbolView symbolView = (SymbolView) getChildAt(i);
            symbolView.setSymbol(i < this.code.length() ? this.code.charAt(i) : 0);
            symbolView.setActive(i == Math.min(this.code.length(), this.viewConfig.symbolsCount - 1));
        }
    }

    private void typed(CharSequence text) {
        boolean changed = false;
        for (int i = 0; i < text.length() && this.code.length() < this.viewConfig.symbolsCount; i++) {
            if (Character.isDigit(text.charAt(i))) {
                this.code.append(text.charAt(i));
                changed = true;
            }
        }
        if (changed) {
            codeChanged();
        }
    }

    private void deleted() {
        if (this.code.length() > 0) {
            this.code.deleteCharAt(this.code.length() - 1);
            codeChanged();
        }
    }

    private void codeChanged() {
        showCode();
        if (this.onChangeListener != null) {
            this.onChangeListener.onCodeChange(this.code.toString(), this.code.length() == this.viewConfig.symbolsCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                typed(text);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < beforeLength; i++) {
                    deleted();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleted();
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            typed(String.valueOf((char) ('0' + keyCode - KeyEvent.KEYCODE_0)));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
