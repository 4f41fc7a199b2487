/*
 * Inflates a daily-program edit layout and exposes its close button, name-study row, name text,
 * register text and start and end time texts. inflate walks nineteen IDs in a fixed order.
 * border1, the seven guidelines, both left icons, the start-end container and the two titles are
 * checked but held only in locals. The first absent ID ends the walk and is reported in a
 * NullPointerException. The constructor just stores the seven references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

import util.ViewUtils;

public final class EditItemProgramDailyNoStudyBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView btnClose;

  public final ConstraintLayout btnNameStudy;

  public final TextView nameStudy;

  public final TextView register;

  public final AutofitTextView timeEnd;

  public final AutofitTextView timeStart;

  public static EditItemProgramDailyNoStudyBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is used only for layout parameters; with attachToRoot false, the caller adds
    // rootView itself.
    View rootView = inflater.inflate(R.layout.fragment_edit_item_program_daily_no_study, parent,
        false);
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first in the
      // sequence is reported; for example, with both border1 and timeEnd missing, the message
      // names border1.
      id = R.id.border1;
      View border1 = ViewUtils.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNameStudy;
      ConstraintLayout btnNameStudy = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (btnNameStudy == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      // gl33 is checked right after gl3 in the sequence, so that is where it is reported if
      // missing.
      id = R.id.gl33;
      Guideline gl33 = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (gl33 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.gl6;
      Guideline gl6 = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.icLeft;
      AppCompatImageView icLeft = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.icLeft2;
      AppCompatImageView icLeft2 = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (icLeft2 == null) {
        break missingId;
      }

      id = R.id.nameStudy;
      TextView nameStudy = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (nameStudy == null) {
        break missingId;
      }

      id = R.id.parentStartEndTime;
      LinearLayout parentStartEndTime = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (parentStartEndTime == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.timeEnd;
      AutofitTextView timeEnd = (AutofitTextView) ViewUtils.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.timeStart;
      AutofitTextView timeStart = (AutofitTextView) ViewUtils.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.titleNameActivity;
      TextView titleNameActivity = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (titleNameActivity == null) {
        break missingId;
      }

      id = R.id.titleStartEndTime;
      TextView titleStartEndTime = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (titleStartEndTime == null) {
        break missingId;
      }

      // rootView is cast only here, after every child check, so a root that is not a
      // ConstraintLayout but has all its children fails with ClassCastException.
      return new EditItemProgramDailyNoStudyBinding((ConstraintLayout) rootView, btnClose,
          btnNameStudy, nameStudy, register, timeEnd, timeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Arguments are stored as given, with no checks. timeEnd comes before timeStart, so swapping
   * these two AutofitTextViews still compiles but binds each to the other's view.
   */
  public EditItemProgramDailyNoStudyBinding(ConstraintLayout rootView,
      AppCompatImageView btnClose, ConstraintLayout btnNameStudy, TextView nameStudy,
      TextView register, AutofitTextView timeEnd, AutofitTextView timeStart) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNameStudy = btnNameStudy;
    this.nameStudy = nameStudy;
    this.register = register;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
  }
}
