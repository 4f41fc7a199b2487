/*
 * Inflates the daily-study editing layout and gathers typed references to its views, so callers
 * use fields instead of repeated lookups. The static inflate method builds the view tree, then
 * checks each required child id in a fixed sequence. Only when every one is present does it call
 * the constructor with the root and the twelve children it keeps. Other checked views, such as the
 * borders, guidelines and side icons, must exist but are not stored. A missing child ends
 * inflation with a NullPointerException naming that view's resource, so a layout edit that drops
 * or renames an id fails at the first inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vellavan.curriculumplanning.R;

import util.ViewUtils;

import me.grantland.widget.AutofitTextView;

/**
 * Immutable holder: every field is final and set once by the constructor, so the references stay
 * tied to the single view tree they were built from.
 */
public final class EditItemProgramDailyStudyBinding {
  /**
   * Top of the inflated tree; inflate casts the inflated root to ConstraintLayout before
   * constructing, so this is never another layout type when built that way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout btnNameStudy;

  @NonNull
  public final TextView nameStudy;

  @NonNull
  public final LinearLayout parentRest;

  @NonNull
  public final LinearLayout parentStudy;

  @NonNull
  public final TextView register;

  @NonNull
  public final AutofitTextView timeEnd;

  @NonNull
  public final TextView timeRest;

  @NonNull
  public final AutofitTextView timeStart;

  @NonNull
  public final TextView timeStudy;

  @NonNull
  public final TextView typeDescription;

  @NonNull
  public final TextView typeTest;

  public EditItemProgramDailyStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout btnNameStudy,
      @NonNull TextView nameStudy, @NonNull LinearLayout parentRest,
      @NonNull LinearLayout parentStudy, @NonNull TextView register,
      @NonNull AutofitTextView timeEnd, @NonNull TextView timeRest,
      @NonNull AutofitTextView timeStart, @NonNull TextView timeStudy,
      @NonNull TextView typeDescription, @NonNull TextView typeTest) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNameStudy = btnNameStudy;
    this.nameStudy = nameStudy;
    this.parentRest = parentRest;
    this.parentStudy = parentStudy;
    this.register = register;
    this.timeEnd = timeEnd;
    this.timeRest = timeRest;
    this.timeStart = timeStart;
    this.timeStudy = timeStudy;
    this.typeDescription = typeDescription;
    this.typeTest = typeTest;
  }

  /**
   * Inflates with attachToRoot false, so parent, when given, only supplies layout parameters and
   * the caller must still add rootView to a container; passing null yields a root without parent
   * layout parameters.
   */
  @NonNull
  public static EditItemProgramDailyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_edit_item_program_daily_study, parent, false);
    // Every required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // StudyAndRest must exist even though the binding keeps no reference to it; the same holds
      // for the borders, guidelines, side icons, parentStartEndTime and the three title views.
      id = R.id.StudyAndRest;
      TextView studyAndRest = ViewUtils.findChildViewById(rootView, id);
      if (studyAndRest == null) {
        break missingId;
      }

      id = R.id.border1;
      View border1 = ViewUtils.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewUtils.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border3;
      View border3 = ViewUtils.findChildViewById(rootView, id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.border4;
      View border4 = ViewUtils.findChildViewById(rootView, id);
      if (border4 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewUtils.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNameStudy;
      ConstraintLayout btnNameStudy = ViewUtils.findChildViewById(rootView, id);
      if (btnNameStudy == null) {
        break missingId;
      }

      // Guidelines are checked like any other child, so removing one from the layout makes inflate
      // throw even though a Guideline only positions other views.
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

      id = R.id.gl33;
      Guideline gl33 = ViewUtils.findChildViewById(rootView, id);
      if (gl33 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewUtils.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = ViewUtils.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.gl6;
      Guideline gl6 = ViewUtils.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.icLeft;
      AppCompatImageView icLeft = ViewUtils.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.icLeft2;
      AppCompatImageView icLeft2 = ViewUtils.findChildViewById(rootView, id);
      if (icLeft2 == null) {
        break missingId;
      }

      id = R.id.nameStudy;
      TextView nameStudy = ViewUtils.findChildViewById(rootView, id);
      if (nameStudy == null) {
        break missingId;
      }

      id = R.id.parentRest;
      LinearLayout parentRest = ViewUtils.findChildViewById(rootView, id);
      if (parentRest == null) {
        break missingId;
      }

      id = R.id.parentStartEndTime;
      LinearLayout parentStartEndTime = ViewUtils.findChildViewById(rootView, id);
      if (parentStartEndTime == null) {
        break missingId;
      }

      id = R.id.parentStudy;
      LinearLayout parentStudy = ViewUtils.findChildViewById(rootView, id);
      if (parentStudy == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewUtils.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.timeEnd;
      AutofitTextView timeEnd = ViewUtils.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.timeRest;
      TextView timeRest = ViewUtils.findChildViewById(rootView, id);
      if (timeRest == null) {
        break missingId;
      }

      id = R.id.timeStart;
      AutofitTextView timeStart = ViewUtils.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.timeStudy;
      TextView timeStudy = ViewUtils.findChildViewById(rootView, id);
      if (timeStudy == null) {
        break missingId;
      }

      id = R.id.titleNameActivity;
      TextView titleNameActivity = ViewUtils.findChildViewById(rootView, id);
      if (titleNameActivity == null) {
        break missingId;
      }

      id = R.id.titleStartEndTime;
      TextView titleStartEndTime = ViewUtils.findChildViewById(rootView, id);
      if (titleStartEndTime == null) {
        break missingId;
      }

      id = R.id.titleTypeStudy;
      TextView titleTypeStudy = ViewUtils.findChildViewById(rootView, id);
      if (titleTypeStudy == null) {
        break missingId;
      }

      id = R.id.typeDescription;
      TextView typeDescription = ViewUtils.findChildViewById(rootView, id);
      if (typeDescription == null) {
        break missingId;
      }

      id = R.id.typeTest;
      TextView typeTest = ViewUtils.findChildViewById(rootView, id);
      if (typeTest == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout, a failure separate from the missing-view
      // path.
      return new EditItemProgramDailyStudyBinding((ConstraintLayout) rootView, btnClose,
          btnNameStudy, nameStudy, parentRest, parentStudy, register, timeEnd, timeRest, timeStart,
          timeStudy, typeDescription, typeTest);
    }
    // Reached only through a break; for example, if the layout lacks timeEnd, id holds
    // R.id.timeEnd and getResourceName returns its full name in package:id/timeEnd form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
