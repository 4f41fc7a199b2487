/*
 * Binds an alarm list item from a view that is already inflated: it checks that each required
 * child exists and collects the kept ones into fields. bind casts the given view itself to
 * ConstraintLayout and passes it as both rootView and root. The constructor also copies root into
 * switchContainer, so all three fields name one object. The guidelines and parentImage are only
 * checked for presence. A missing child ends the lookups and raises a NullPointerException naming
 * its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.switchIos.SwitchButton;

import me.grantland.widget.AutofitTextView;

import util.ViewUtils;

public final class AlarmItemBinding {
  public final ConstraintLayout rootView;

  public final View animate;

  public final ConstraintLayout root;

  public final View clickSwitch;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView iconPausePlay;

  public final AutofitTextView nameActive;

  public final View shadow;

  public final SwitchButton switchStatusActiveAlarm;

  public final TextView timeActive;

  /** The item's container (the root), which the home screen shows, hides and opens on a click. */
  public final ConstraintLayout switchContainer;

  public AlarmItemBinding(ConstraintLayout rootView, View animate, ConstraintLayout root,
      View clickSwitch, AppCompatImageView iconImage, AppCompatImageView iconPausePlay,
      AutofitTextView nameActive, View shadow, SwitchButton switchStatusActiveAlarm,
      TextView timeActive) {
    this.rootView = rootView;
    this.animate = animate;
    this.root = root;
    this.clickSwitch = clickSwitch;
    this.iconImage = iconImage;
    this.iconPausePlay = iconPausePlay;
    this.nameActive = nameActive;
    this.shadow = shadow;
    this.switchStatusActiveAlarm = switchStatusActiveAlarm;
    this.timeActive = timeActive;
    // Aliases root, so switchContainer is whatever root argument a direct caller passes, not a
    // separate view.
    this.switchContainer = root;
  }

  /**
   * The caller supplies the inflated view; nothing is inflated or attached here. Passing a view
   * that is not a ConstraintLayout fails with ClassCastException at the root cast, which comes
   * right after the animate lookup.
   */
  public static AlarmItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.animate;
      View animate = ViewUtils.findChildViewById(rootView, id);
      if (animate == null) {
        break missingId;
      }

      // Comes after the animate check, so a missing animate child is reported before this cast can
      // fail.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.clickSwitch;
      View clickSwitch = ViewUtils.findChildViewById(rootView, id);
      if (clickSwitch == null) {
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

      id = R.id.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconPausePlay;
      AppCompatImageView iconPausePlay =
          (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (iconPausePlay == null) {
        break missingId;
      }

      id = R.id.nameActive;
      AutofitTextView nameActive = (AutofitTextView) ViewUtils.findChildViewById(rootView, id);
      if (nameActive == null) {
        break missingId;
      }

      id = R.id.parentImage;
      FrameLayout parentImage = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewUtils.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.switchStatusActiveAlarm;
      SwitchButton switchStatusActiveAlarm =
          (SwitchButton) ViewUtils.findChildViewById(rootView, id);
      if (switchStatusActiveAlarm == null) {
        break missingId;
      }

      id = R.id.timeActive;
      TextView timeActive = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (timeActive == null) {
        break missingId;
      }

      // root is passed twice, filling both rootView and root.
      return new AlarmItemBinding(root, animate, root, clickSwitch, iconImage, iconPausePlay,
          nameActive, shadow, switchStatusActiveAlarm, timeActive);
    }
    // id still holds the ID of the failed lookup; for example, if shadow is absent it is
    // R.id.shadow, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
