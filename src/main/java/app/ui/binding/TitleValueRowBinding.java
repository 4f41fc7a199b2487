/*
 * Keeps a title text, a value text and the root layout. The two constructors store the same three
 * fields and differ only in parameter order, so the order of the arguments decides which overload
 * a call reaches.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleValueRowBinding {
  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView valueText;

  public TitleValueRowBinding(TextView titleText, ConstraintLayout rootLayout,
      TextView valueText) {
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
  }

  public TitleValueRowBinding(ConstraintLayout rootLayout, TextView titleText,
      TextView valueText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
