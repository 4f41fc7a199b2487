/*
 * Inflates the item_pie_chart_type_no_study layout, verifies that each required child id is
 * present, and wraps the root plus the twelve children it keeps in one immutable object. The chart
 * is an MPAndroidChart PieChart, held together with the text views, shapes and share icon around
 * it so the caller can fill them in directly. Unlike the other inflating bindings here, it has no
 * rootView field; the inflated root is stored in root. Checked but unkept views include the
 * guidelines, imgChart, line1, parent1 and titleChart1. A missing id stops inflation with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.vellavan.curriculumplanning.R;

import util.ViewUtils;

import me.grantland.widget.AutofitTextView;

/**
 * Fields are final and set only by the constructor, so one instance always refers to a single set
 * of views.
 */
public final class ItemPieChartTypeNoStudyBinding {
  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View circleShape11;

  @NonNull
  public final View circleShape12;

  @NonNull
  public final AutofitTextView circleTxt12;

  @NonNull
  public final AutofitTextView nameCircleTxt11;

  @NonNull
  public final LinearLayout parentTxt11;

  /**
   * The MPAndroidChart pie chart; the binding only holds it, and its data, styling and redraws are
   * left to the caller.
   */
  @NonNull
  public final PieChart pieChart1;

  /**
   * The inflated layout's top view itself, not a child found by id; inflate fills it by casting
   * rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AutofitTextView textCenterTime;

  @NonNull
  public final TextView textCenterTitle;

  @NonNull
  public final AutofitTextView timeCircleTxt11;

  @NonNull
  public final AutofitTextView titlePieChart;

  @NonNull
  public final TextView titleTime;

  /**
   * Parameters follow the field names in alphabetical order, and order matters: five
   * AutofitTextView parameters would each accept another's argument without a compile error.
   */
  public ItemPieChartTypeNoStudyBinding(@NonNull View circleShape11,
      @NonNull View circleShape12, @NonNull AutofitTextView circleTxt12,
      @NonNull AutofitTextView nameCircleTxt11, @NonNull LinearLayout parentTxt11,
      @NonNull PieChart pieChart1, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView share, @NonNull AutofitTextView textCenterTime,
      @NonNull TextView textCenterTitle, @NonNull AutofitTextView timeCircleTxt11,
      @NonNull AutofitTextView titlePieChart, @NonNull TextView titleTime) {
    this.circleShape11 = circleShape11;
    this.circleShape12 = circleShape12;
    this.circleTxt12 = circleTxt12;
    this.nameCircleTxt11 = nameCircleTxt11;
    this.parentTxt11 = parentTxt11;
    this.pieChart1 = pieChart1;
    this.root = root;
    this.share = share;
    this.textCenterTime = textCenterTime;
    this.textCenterTitle = textCenterTitle;
    this.timeCircleTxt11 = timeCircleTxt11;
    this.titlePieChart = titlePieChart;
    this.titleTime = titleTime;
  }

  @NonNull
  public static ItemPieChartTypeNoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false keeps the root detached; parent, if any, supplies only layout parameters.
    View rootView = inflater.inflate(R.layout.item_pie_chart_type_no_study, parent, false);
    // Every required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.circleShape11;
      View circleShape11 = ViewUtils.findChildViewById(rootView, id);
      if (circleShape11 == null) {
        break missingId;
      }

      id = R.id.circleShape12;
      View circleShape12 = ViewUtils.findChildViewById(rootView, id);
      if (circleShape12 == null) {
        break missingId;
      }

      id = R.id.circleTxt12;
      AutofitTextView circleTxt12 = ViewUtils.findChildViewById(rootView, id);
      if (circleTxt12 == null) {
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

      id = R.id.glCenter;
      Guideline glCenter = ViewUtils.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.imgChart;
      AppCompatImageView imgChart = ViewUtils.findChildViewById(rootView, id);
      if (imgChart == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewUtils.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nameCircleTxt11;
      AutofitTextView nameCircleTxt11 = ViewUtils.findChildViewById(rootView, id);
      if (nameCircleTxt11 == null) {
        break missingId;
      }

      id = R.id.parent1;
      ConstraintLayout parent1 = ViewUtils.findChildViewById(rootView, id);
      if (parent1 == null) {
        break missingId;
      }

      id = R.id.parentTxt11;
      LinearLayout parentTxt11 = ViewUtils.findChildViewById(rootView, id);
      if (parentTxt11 == null) {
        break missingId;
      }

      id = R.id.pieChart1;
      PieChart pieChart1 = ViewUtils.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      // The cast comes after pieChart1's check, so a missing child listed earlier is reported
      // before a wrongly typed root surfaces as ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.share;
      AppCompatImageView share = ViewUtils.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textCenterTime;
      AutofitTextView textCenterTime = ViewUtils.findChildViewById(rootView, id);
      if (textCenterTime == null) {
        break missingId;
      }

      id = R.id.textCenterTitle;
      TextView textCenterTitle = ViewUtils.findChildViewById(rootView, id);
      if (textCenterTitle == null) {
        break missingId;
      }

      id = R.id.timeCircleTxt11;
      AutofitTextView timeCircleTxt11 = ViewUtils.findChildViewById(rootView, id);
      if (timeCircleTxt11 == null) {
        break missingId;
      }

      // titleChart1 is checked for presence only and is separate from the kept titlePieChart.
      id = R.id.titleChart1;
      TextView titleChart1 = ViewUtils.findChildViewById(rootView, id);
      if (titleChart1 == null) {
        break missingId;
      }

      id = R.id.titlePieChart;
      AutofitTextView titlePieChart = ViewUtils.findChildViewById(rootView, id);
      if (titlePieChart == null) {
        break missingId;
      }

      id = R.id.titleTime;
      TextView titleTime = ViewUtils.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      // Arguments go in the constructor's order; of the twenty children checked above only twelve
      // are kept, plus root.
      return new ItemPieChartTypeNoStudyBinding(circleShape11, circleShape12, circleTxt12,
          nameCircleTxt11, parentTxt11, pieChart1, root, share, textCenterTime, textCenterTitle,
          timeCircleTxt11, titlePieChart, titleTime);
    }
    // For example, without textCenterTitle in the layout, id still holds R.id.textCenterTitle when
    // the break fires, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
