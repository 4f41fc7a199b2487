package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binds a title text and an icon inside a ConstraintLayout root.
 */
public final class ItemTitleIconBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;
  
  public final AppCompatImageView icon;

  /**
   * The fourth layout argument is taken but not stored.
   */
  public ItemTitleIconBinding(ConstraintLayout rootLayout,
      TextView titleText, AppCompatImageView icon, ConstraintLayout layout) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.icon = icon;
  }

  /**
   * The guideline argument is accepted but not stored.
   */
  public ItemTitleIconBinding(ConstraintLayout rootLayout, AppCompatImageView icon,
      Guideline guideline, TextView titleText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.titleText = titleText;
  }
}
