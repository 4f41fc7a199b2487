/*
 * Inflates the delete-conflict dialog layout and exposes its loading indicator, yes and no
 * buttons, program area and root as fields. inflate checks the IDs in order and stops at the first
 * missing one, throwing with its resource name; lineTop and the title text must exist but are not
 * kept. The scroll-view constructor fills the same five fields from other view types, which is why
 * the fields are declared as View or TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.CustomNestScrollView;

import util.ViewUtils;

public final class DeleteConflictAlarmDialogBinding {
  public final View loading;

  public final TextView noButton;

  public final View program;

  public final View root;

  public final TextView yesButton;

  public DeleteConflictAlarmDialogBinding(ConstraintLayout rootView, ProgressBar loading,
      TextView noButton, ConstraintLayout program, ConstraintLayout root, TextView yesButton) {
    this.loading = loading;
    this.noButton = noButton;
    this.program = program;
    this.root = root;
    this.yesButton = yesButton;
  }

  public static DeleteConflictAlarmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent gives the root its layout parameters; attachToRoot is false, so the caller adds
    // the view.
    View rootView = inflater.inflate(R.layout.fragment_delete_conflict_alarm_dialog, parent, false);
    int id;
    missingId: {
      id = R.id.lineTop;
      View lineTop = ViewUtils.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewUtils.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The button IDs are no and yes, and they map to noButton and yesButton.
      id = R.id.no;
      TextView noButton = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.program;
      ConstraintLayout program = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (program == null) {
        break missingId;
      }

      // The root is cast here and later passed both as rootView and as root; only root is stored.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView textView = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yesButton = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new DeleteConflictAlarmDialogBinding(root, loading, noButton, program, root,
          yesButton);
    }
    // For example, a layout without the yes view leaves id at R.id.yes, and that resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Fills the same fields from a layout with a scroll view root.
  public DeleteConflictAlarmDialogBinding(CustomNestScrollView rootView, Guideline program,
      Guideline root, TextView noButton, SmsConfirmationView loading, TextView yesButton) {
    this.program = program;
    this.root = root;
    this.noButton = noButton;
    this.loading = loading;
    this.yesButton = yesButton;
  }
}
