package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.grantland.widget.AutofitTextView;

/**
 * Keeps only the title and value texts; the root layout argument is not stored.
 */
public final class TitleValueItemBinding {
  public final TextView titleText;

  public final AutofitTextView valueText;

  public TitleValueItemBinding(TextView titleText, ConstraintLayout rootLayout,
      AutofitTextView valueText) {
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
