/*
 * Keeps only the text view; the CustomNestScrollView root passed to the constructor is not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import com.vellavan.customview.CustomNestScrollView;

public final class NestScrollTextBinding {
  public final TextView textView;

  public NestScrollTextBinding(CustomNestScrollView rootView, TextView textView) {
    this.textView = textView;
  }
}
