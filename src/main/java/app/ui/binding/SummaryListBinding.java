/*
 * Inflates fragment_show_conflict_program_dialog and repackages the views that
 * ListHeaderBinding.bind returns into this binding's five fields. This class does no lookups of
 * its own and relies on that bind call to supply the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;

/**
 * Keeps the title, list, summary and count views and the root. {@link #inflate} binds the
 * yes / no list sheet fragment_show_conflict_program_dialog: summaryText = headerText, countText =
 * yes, titleText = no.
 */
public final class SummaryListBinding {
  public final TextView titleText;

  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final TextView summaryText;

  public final TextView countText;

  public SummaryListBinding(TextView titleText, ConstraintLayout root,
      RecyclerView recyclerView, TextView summaryText, TextView countText) {
    this.titleText = titleText;
    this.root = root;
    this.recyclerView = recyclerView;
    this.summaryText = summaryText;
    this.countText = countText;
  }

  public static SummaryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_show_conflict_program_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    ListHeaderBinding header = ListHeaderBinding.bind(view);
    // Arguments follow the constructor order titleText, root, recyclerView, summaryText,
    // countText; view is cast, so a root of another type throws ClassCastException.
    return new SummaryListBinding(header.no, (ConstraintLayout) view, header.recyclerList, header.headerText, header.yes);
  }
}
