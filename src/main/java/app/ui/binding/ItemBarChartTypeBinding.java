/*
 * Inflates the bar-chart item layout, confirms that its border, three guidelines, name and
 * txtDetail children exist, and keeps only the root, exposed through getRoot and both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;

import util.ViewUtils;

import me.grantland.widget.AutofitTextView;

public final class ItemBarChartTypeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The same root view, under the name the adapters read. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both fields receive the same object, so reading either one or calling getRoot gives the
   * identical view.
   */
  public ItemBarChartTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarChartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller decides where the returned root is attached.
    View rootView = inflater.inflate(R.layout.item_bar_chart_type, parent, false);
    // Every required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewUtils.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewUtils.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewUtils.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewUtils.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewUtils.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast sits between the checks, so a root of another type throws ClassCastException
      // before txtDetail is checked, and a missing txtDetail is reported only when the cast
      // succeeds.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.txtDetail;
      AutofitTextView txtDetail = ViewUtils.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      // The children looked up above are checked only for presence; none of them reaches the
      // binding.
      return new ItemBarChartTypeBinding(root);
    }
    // If name were missing, for instance, id would still hold R.id.name here and getResourceName
    // would give its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
