package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the title, list, summary and count views; the root argument is not stored.
 */
public final class SummaryListBinding {
  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final TextView summaryText;

  public final TextView countText;

  public SummaryListBinding(TextView titleText, ConstraintLayout root,
      RecyclerView recyclerView, TextView summaryText, TextView countText) {
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.summaryText = summaryText;
    this.countText = countText;
  }
}
