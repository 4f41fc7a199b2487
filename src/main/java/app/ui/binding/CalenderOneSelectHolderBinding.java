/*
 * Keeps only the calendar widget; the root layout argument is accepted but not stored.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

public final class CalenderOneSelectHolderBinding {
  public final CalenderOneSelect calendar;

  public CalenderOneSelectHolderBinding(ConstraintLayout rootLayout,
      CalenderOneSelect calendar) {
    this.calendar = calendar;
  }
}
