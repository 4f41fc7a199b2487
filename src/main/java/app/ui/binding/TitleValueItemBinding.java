package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

/**
 * Keeps only the title and value texts; the root layout argument is not stored.
 * {@link #bind(View)} binds {@code res/layout/dialog_info_show.xml} (InfoDialog) and also keeps
 * its root and ok button.
 */
public final class TitleValueItemBinding {
  public final TextView titleText;

  public final AutofitTextView valueText;

  public final ConstraintLayout root;

  public final TextView ok;

  public TitleValueItemBinding(TextView titleText, ConstraintLayout rootLayout,
      AutofitTextView valueText) {
    this(titleText, rootLayout, valueText, null, null);
  }

  private TitleValueItemBinding(TextView titleText, ConstraintLayout rootLayout,
      AutofitTextView valueText, ConstraintLayout root, TextView ok) {
    this.titleText = titleText;
    this.valueText = valueText;
    this.root = root;
    this.ok = ok;
  }

  /**
   * Finds the info dialog's views under {@code rootView}; throws when one is missing.
   */
  public static TitleValueItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      AutofitTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new TitleValueItemBinding(titleText, (ConstraintLayout) rootView, valueText,
          (ConstraintLayout) rootView, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
