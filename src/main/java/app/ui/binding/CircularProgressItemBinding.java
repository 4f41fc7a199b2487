/*
 * Holds a title text, a value text, a progress view and the root ConstraintLayout. Two
 * constructors fill the same fields. One passes a CircularProgressBar and the other an
 * AutofitTextView into progressBar, which is why that field is typed as View. inflate resolves
 * three ids in nested order and throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import me.grantland.widget.AutofitTextView;

public final class CircularProgressItemBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final View progressBar;

  public final TextView valueText;

  /**
   * Used by inflate; progressBar then holds a text view, so casting it to CircularProgressBar
   * would throw.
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

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the rating prompt ({@code dialog_comment_market}): titleText is its comment button,
   * valueText its "not now" button, progressBar its message.
   */
  public static CircularProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_market, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the inflater itself
    // never attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.titleText;
    TextView titleText = ViewBindings.findChildViewById(root, id);
    if (titleText != null) {
      id = R.id.progressBar;
      AutofitTextView message = ViewBindings.findChildViewById(root, id);
      if (message != null) {
        id = R.id.valueText;
        TextView valueText = ViewBindings.findChildViewById(root, id);
        if (valueText != null) {
          return new CircularProgressItemBinding(titleText, (ConstraintLayout) root, message, valueText);
        }
      }
    }
    // id is updated before each lookup, so after a null result it names that view; for example, a
    // missing valueText puts its resource name in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
