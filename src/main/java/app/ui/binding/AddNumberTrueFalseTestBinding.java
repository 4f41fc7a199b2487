/*
 * Inflates the dialog_add_number_true_false_test layout and gathers ten of its views into final
 * fields for callers to read. inflate resolves sixteen ids in a fixed order inside a labeled
 * block. The first null result breaks out, and because id was assigned just before that lookup,
 * the thrown NullPointerException names the missing view. Some ids are required but not passed to
 * the constructor, so the layout must still contain them. The root is never attached to parent
 * here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.R;

import cd.b_2;

public final class AddNumberTrueFalseTestBinding {
  public final View clickHelp;

  public final EditText editAllNumber;

  public final EditText editNumberTestFalse;

  public final TextView nameActivity;

  public final TextView register;

  public final ConstraintLayout rootLayout;

  public final TextView timeActivity;

  public final TextView typeEducational;

  public final TextView typeReview;

  public final TextView typeTimer;

  /**
   * Stores each view exactly as given, with no null checks; only inflate guarantees that all ten
   * are non-null.
   */
  public AddNumberTrueFalseTestBinding(View clickHelp,
      EditText editAllNumber, EditText editNumberTestFalse,
      TextView nameActivity, TextView register,
      ConstraintLayout rootLayout, TextView timeActivity,
      TextView typeEducational, TextView typeReview, TextView typeTimer) {
    this.clickHelp = clickHelp;
    this.editAllNumber = editAllNumber;
    this.editNumberTestFalse = editNumberTestFalse;
    this.nameActivity = nameActivity;
    this.register = register;
    this.rootLayout = rootLayout;
    this.timeActivity = timeActivity;
    this.typeEducational = typeEducational;
    this.typeReview = typeReview;
    this.typeTimer = typeTimer;
  }

  /**
   * Throws NullPointerException when a required id is absent, and ClassCastException when a found
   * view or the root is not of the type it is cast to.
   */
  public static AddNumberTrueFalseTestBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout parameters for
    // the root without adding it, and parent may be null.
    View root = inflater.inflate(R.layout.dialog_add_number_true_false_test, parent, false);
    // Holds the id being resolved; each step assigns it before its lookup, so after a break it
    // still names the view that came back null.
    int id;
    missingId: {
      id = R.id.clickHelp;
      View clickHelp = b_2.j(root, id);
      if (clickHelp == null) {
        break missingId;
      }

      id = R.id.editAllNumber;
      EditText editAllNumber = (EditText) b_2.j(root, id);
      if (editAllNumber == null) {
        break missingId;
      }

      id = R.id.editNumberTestFalse;
      EditText editNumberTestFalse = (EditText) b_2.j(root, id);
      if (editNumberTestFalse == null) {
        break missingId;
      }

      // imgHelpTest, imgTest, numberTestFalse, numberTestTrue, parent1, parentDialog and
      // textTypeTest are checked but never handed to the constructor, yet removing any of them
      // from the layout still makes inflate throw.
      id = R.id.imgHelpTest;
      AppCompatImageView imgHelpTest = (AppCompatImageView) b_2.j(root, id);
      if (imgHelpTest == null) {
        break missingId;
      }

      id = R.id.imgTest;
      AppCompatImageView imgTest = (AppCompatImageView) b_2.j(root, id);
      if (imgTest == null) {
        break missingId;
      }

      id = R.id.nameActivity;
      TextView nameActivity = (TextView) b_2.j(root, id);
      if (nameActivity == null) {
        break missingId;
      }

      id = R.id.numberTestFalse;
      TextView numberTestFalse = (TextView) b_2.j(root, id);
      if (numberTestFalse == null) {
        break missingId;
      }

      id = R.id.numberTestTrue;
      TextView numberTestTrue = (TextView) b_2.j(root, id);
      if (numberTestTrue == null) {
        break missingId;
      }

      id = R.id.parent1;
      ConstraintLayout parent1 = (ConstraintLayout) b_2.j(root, id);
      if (parent1 == null) {
        break missingId;
      }

      id = R.id.parentDialog;
      ConstraintLayout parentDialog = (ConstraintLayout) b_2.j(root, id);
      if (parentDialog == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = (TextView) b_2.j(root, id);
      if (register == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException, which bypasses the missing-id message.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.textTypeTest;
      TextView textTypeTest = (TextView) b_2.j(root, id);
      if (textTypeTest == null) {
        break missingId;
      }

      id = R.id.timeActivity;
      TextView timeActivity = (TextView) b_2.j(root, id);
      if (timeActivity == null) {
        break missingId;
      }

      id = R.id.typeEducational;
      TextView typeEducational = (TextView) b_2.j(root, id);
      if (typeEducational == null) {
        break missingId;
      }

      id = R.id.typeReview;
      TextView typeReview = (TextView) b_2.j(root, id);
      if (typeReview == null) {
        break missingId;
      }

      id = R.id.typeTimer;
      TextView typeTimer = (TextView) b_2.j(root, id);
      if (typeTimer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups were non-null; rootLayout is the sixth argument,
      // matching the constructor order.
      return new AddNumberTrueFalseTestBinding(clickHelp, editAllNumber,
          editNumberTestFalse, nameActivity, register, rootLayout, timeActivity, typeEducational,
          typeReview, typeTimer);
    }
    // Example: if the editNumberTestFalse lookup returns null, id still equals
    // R.id.editNumberTestFalse, and getResourceName turns it into its full package:id/name form
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
