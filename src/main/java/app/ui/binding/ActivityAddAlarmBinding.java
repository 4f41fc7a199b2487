/*
 * Inflates the add-alarm screen layout and gathers its child views into public final fields, after
 * checking that each expected view exists. inflate looks up every ID in a fixed order inside a
 * labelled block. The first lookup that returns null breaks out, and the ID last stored in id is
 * turned into a resource name for the thrown exception. The guidelines and the fragment container
 * are checked but not kept. The constructor only stores references, so a binding built by calling
 * it directly gets no checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.stepInformation.LoadingInformationNew;

import me.grantland.widget.AutofitTextView;

import util.ViewUtils;

public final class ActivityAddAlarmBinding {
  /**
   * The inflated layout's root; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final View borderDown;

  public final AppCompatImageView btnClose;

  public final LinearLayout btnNext;

  public final View btnPrevious;

  public final AppCompatImageView icRight;

  public final AppCompatImageView iconNext;

  public final LoadingInformationNew loadInformation;

  public final TextView txtNext;

  public final TextView txtPrevious;

  public final TextView txtRegister;

  public final AutofitTextView txtTitle;

  /**
   * Inflates with no parent, so the root is not attached and its layout parameters are not
   * resolved against any container; the caller must attach getRoot itself. A view that exists
   * under an ID but has another class fails its cast with ClassCastException rather than the
   * NullPointerException below.
   */
  public static ActivityAddAlarmBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_add_alarm, null, false);
    // Holds the ID currently being checked. It must be set before each lookup so that a break
    // reports the right view.
    int id;
    missingId: {
      id = R.id.borderDown;
      View borderDown = ViewUtils.findChildViewById(rootView, id);
      if (borderDown == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      View btnPrevious = ViewUtils.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // The six guidelines, and later the fragment container, must exist, but they are held only
      // in locals and dropped after the check.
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

      id = R.id.icRight;
      AppCompatImageView icRight = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.iconNext;
      AppCompatImageView iconNext = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.loadInformation;
      LoadingInformationNew loadInformation =
          (LoadingInformationNew) ViewUtils.findChildViewById(rootView, id);
      if (loadInformation == null) {
        break missingId;
      }

      id = R.id.nav_add_alarm_fragment;
      FragmentContainerView navAddAlarmFragment =
          (FragmentContainerView) ViewUtils.findChildViewById(rootView, id);
      if (navAddAlarmFragment == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtPrevious;
      TextView txtPrevious = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (txtPrevious == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AutofitTextView txtTitle = (AutofitTextView) ViewUtils.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. Several share a type (three
      // TextViews, three image views), so a swap still compiles and binds the wrong view.
      return new ActivityAddAlarmBinding(borderDown, btnPrevious, btnNext, txtNext, txtPrevious,
          txtRegister, btnClose, icRight, iconNext, (ConstraintLayout) rootView, loadInformation,
          txtTitle);
    }
    // Reached only by a break. For example, if btnNext is absent, id still holds R.id.btnNext and
    // the message names that resource; views later in the sequence are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stores the references as given, with no null checks; the parameter order differs from the
   * field declarations.
   */
  public ActivityAddAlarmBinding(View borderDown, View btnPrevious, LinearLayout btnNext,
      TextView txtNext, TextView txtPrevious, TextView txtRegister, AppCompatImageView btnClose,
      AppCompatImageView icRight, AppCompatImageView iconNext, ConstraintLayout rootView,
      LoadingInformationNew loadInformation, AutofitTextView txtTitle) {
    this.rootView = rootView;
    this.borderDown = borderDown;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.icRight = icRight;
    this.iconNext = iconNext;
    this.loadInformation = loadInformation;
    this.txtNext = txtNext;
    this.txtPrevious = txtPrevious;
    this.txtRegister = txtRegister;
    this.txtTitle = txtTitle;
  }
}
