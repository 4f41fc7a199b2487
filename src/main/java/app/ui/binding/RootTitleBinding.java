/*
 * Keeps the rootLayout and titleText arguments; the first ConstraintLayout and the int flag are
 * accepted but not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootTitleBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public RootTitleBinding(ConstraintLayout root, ConstraintLayout rootLayout,
      TextView titleText, int flag) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
