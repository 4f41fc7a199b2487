/*
 * Text view that sets its line height from a style or text appearance when g5.b_2.b on
 * R.attr.textAppearanceLineHeightEnabled is true, with true as its default argument. A line height
 * given on the view itself, found at indices 1 and 2 of v5.a_2.y, takes priority. Only when none
 * is found does the constructor read index 0 as a text appearance id and apply that appearance's
 * value. setTextAppearance re-applies the line height from each new appearance.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.l0_2;

import com.vellavan.curriculumplanning.R;

public final class LineHeightTextView extends l0_2 {

  public LineHeightTextView(Context context, AttributeSet attrs) {
    super(r5.a_2.a(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

    // getContext returns the context built by r5.a_2.a for super, so the theme and the flag come
    // from it, not from the raw argument.
    Context themedContext = getContext();
    boolean lineHeightEnabled = g5.b_2.b(
        themedContext, R.attr.textAppearanceLineHeightEnabled, true);
    if (lineHeightEnabled) {
      Resources.Theme theme = themedContext.getTheme();
      TypedArray viewAttrs =
          theme.obtainStyledAttributes(attrs, v5.a_2.y, android.R.attr.textViewStyle, 0);
      int viewLineHeight = getLineHeightFromAttrs(themedContext, viewAttrs, 1, 2);
      viewAttrs.recycle();
      boolean hasLineHeight = viewLineHeight != -1;
      if (!hasLineHeight) {
        TypedArray a =
            theme.obtainStyledAttributes(
                attrs, v5.a_2.y, android.R.attr.textViewStyle, 0);
        // -1 marks a missing text appearance, in which case the line height is left unchanged.
        int textAppearanceId = a.getResourceId(0, -1);
        a.recycle();
        if (textAppearanceId != -1) {
          applyLineHeightStyle(textAppearanceId, theme);
        }
      }
    }
  }

  /**
   * Tries the indices in order and stops at the first non-negative size. Example: with indices 1
   * and 2, if index 1 is absent (-1) and index 2 gives 24 px, the result is 24. If none gives a
   * value, the result is -1.
   */
  public static int getLineHeightFromAttrs(Context context, TypedArray a, int... indices) {
    int lineHeight = -1;
    for (int i = 0; i < indices.length && lineHeight < 0; i++) {
      int index = indices[i];
      TypedValue value = new TypedValue();
      // A theme attribute reference is resolved through the context's theme before reading its
      // size; plain values are read directly.
      if (a.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
        TypedArray lineHeightAttr = context
            .getTheme()
            .obtainStyledAttributes(new int[] {value.data});
        lineHeight = lineHeightAttr.getDimensionPixelSize(0, -1);
        lineHeightAttr.recycle();
      } else {
        lineHeight = a.getDimensionPixelSize(index, -1);
      }
    }
    return lineHeight;
  }

  @Override
  public final void setTextAppearance(Context context, int resId) {
    // The line height is applied after super, so the appearance's value is what remains on the
    // view.
    super.setTextAppearance(context, resId);
    if (g5.b_2.b(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      applyLineHeightStyle(resId, context.getTheme());
    }
  }

  public final void applyLineHeightStyle(int textAppearanceId, Resources.Theme theme) {
    TypedArray a = theme.obtainStyledAttributes(textAppearanceId, v5.a_2.x);
    int lineHeight = getLineHeightFromAttrs(getContext(), a, 1, 2);
    a.recycle();
    // A result of -1 means no line height was found, so the current one is kept.
    if (lineHeight >= 0) {
      setLineHeight(lineHeight);
    }
  }
}
