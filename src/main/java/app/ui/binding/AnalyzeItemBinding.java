/*
 * Inflates the analysis list item for a RecyclerView parent without attaching it, and exposes its
 * views through fields. inflate checks each ID in order, casts the root to ConstraintLayout as the
 * container, and builds the binding through the constructor that takes image views; the guidelines
 * are checked and then dropped. The fields are typed View or TextView so that the other
 * constructor can fill them from guideline and auto-fit text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

import util.ViewUtils;

public final class AnalyzeItemBinding {
  public final ConstraintLayout rootView;

  public final View btnTime;

  public final View iconPayment;

  public final TextView txtTime;

  public final ConstraintLayout container;

  public final View iconTime;

  // Fills the same fields from a layout of another shape.
  public AnalyzeItemBinding(ConstraintLayout rootView, View btnTime, Guideline iconPayment,
      TextView txtTime, ConstraintLayout container, AutofitTextView iconTime) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.iconPayment = iconPayment;
    this.txtTime = txtTime;
    this.container = container;
    this.iconTime = iconTime;
  }

  /**
   * The parent supplies layout parameters for the root while attachToRoot is false, so the
   * RecyclerView adds the item itself later.
   */
  public static AnalyzeItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.item_analyze, parent, false);
    int id;
    missingId: {
      id = R.id.btnTime;
      FrameLayout btnTime = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (btnTime == null) {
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

      id = R.id.iconPayment;
      AppCompatImageView iconPayment = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (iconPayment == null) {
        break missingId;
      }

      id = R.id.iconTime;
      AppCompatImageView iconTime = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      // The root is cast here, after the icon checks, and is passed as both rootView and
      // container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Argument types select the second constructor: a FrameLayout and two AppCompatImageViews do
      // not match the Guideline and AutofitTextView parameters of the first.
      return new AnalyzeItemBinding(container, btnTime, iconPayment, iconTime, container, txtTime);
    }
    // id names the first missing view; for example, it is R.id.iconTime when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public AnalyzeItemBinding(ConstraintLayout rootView, FrameLayout btnTime,
      AppCompatImageView iconPayment, AppCompatImageView iconTime, ConstraintLayout container,
      TextView txtTime) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.iconPayment = iconPayment;
    this.iconTime = iconTime;
    this.container = container;
    this.txtTime = txtTime;
  }
}
