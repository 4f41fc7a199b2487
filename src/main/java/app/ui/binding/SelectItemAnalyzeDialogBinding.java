/*
 * Inflates fragment_select_item_analyze_dialog and keeps its root ConstraintLayout and its
 * RecyclerView. inflate requires gl1, gl2, lineTop and rv in that order and stops at the first
 * null, reporting that id in a NullPointerException. The two guidelines and lineTop are checked
 * but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;

import cd.b_2;

public final class SelectItemAnalyzeDialogBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public SelectItemAnalyzeDialogBinding(ConstraintLayout rootLayout,
      RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public static SelectItemAnalyzeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The root takes layout parameters from parent but is never attached here, and parent may be
    // null.
    View root = inflater.inflate(R.layout.fragment_select_item_analyze_dialog, parent, false);
    int id;
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = (Guideline) b_2.j(root, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = (Guideline) b_2.j(root, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = b_2.j(root, id);
      if (lineTop == null) {
        break missingId;
      }

      // Cast before the rv lookup, so a root of another type throws ClassCastException even when
      // rv is present.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) b_2.j(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SelectItemAnalyzeDialogBinding(rootLayout, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
