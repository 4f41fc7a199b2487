/*
 * Holds a root ConstraintLayout, a title text and an icon image, filled by either constructor or
 * by inflate. The first constructor also takes a layout and the second a Guideline, and neither
 * extra argument is stored. inflate requires both of its two ids and passes the root twice to the
 * first constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

public final class ItemTitleIconBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;
  
  public final AppCompatImageView icon;

  public ItemTitleIconBinding(ConstraintLayout rootLayout,
      TextView titleText, AppCompatImageView icon, ConstraintLayout layout) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.icon = icon;
  }

  public ItemTitleIconBinding(ConstraintLayout rootLayout, AppCompatImageView icon,
      Guideline guideline, TextView titleText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the update prompt ({@code dialog_update_app}): titleText is its update button, icon its
   * close button.
   */
  public static ItemTitleIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.titleText;
    TextView titleText = ViewBindings.findChildViewById(root, id);
    if (titleText != null) {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon != null) {
        return new ItemTitleIconBinding((ConstraintLayout) root, titleText, icon, (ConstraintLayout) root);
      }
    }
    // Reached when either lookup returns null; id then holds R.id.titleText or R.id.icon,
    // whichever failed, and the message carries its resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
