package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import me.grantland.widget.AutofitTextView;

/**
 * progressBar is typed as View because the two constructors pass different view types into it.
 */
public final class CircularProgressItemBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final View progressBar;

  public final TextView valueText;

  /**
   * Here progressBar receives an AutofitTextView, so callers must not cast it to
   * CircularProgressBar without checking.
   */
  public CircularProgressItemBinding(TextView titleText, ConstraintLayout rootLayout,
      AutofitTextView progressBar, TextView valueText) {
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.valueText = valueText;
  }

  public CircularProgressItemBinding(CircularProgressBar progressBar, ConstraintLayout rootLayout,
      TextView titleText, TextView valueText) {
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
