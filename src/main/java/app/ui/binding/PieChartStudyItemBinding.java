/*
 * Inflates the item_pie_chart_type_study2 layout and gathers its views into final fields, most of
 * them in three numbered sets of chart, titles, centre texts and container. inflate checks forty
 * ids in a fixed order inside a labeled block and breaks out at the first null. The id variable
 * then names the missing view in the thrown NullPointerException. Ten of those ids are required
 * but only checked, not stored. The root is cast to ConstraintLayout and kept under three field
 * names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.vellavan.curriculumplanning.R;

import cd.b_2;
import me.grantland.widget.AutofitTextView;

public final class PieChartStudyItemBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  public final ConstraintLayout rootView;

  /** The same root view, under the names the adapters read. */
  public final ConstraintLayout root;

  public final ConstraintLayout rootLayout;

  /**
   * Six circle shapes with two-digit names from 11 to 32, two for each first digit; each shares
   * its digits with a circleTxt field.
   */
  public final View circleShape11;

  public final View circleShape12;

  public final View circleShape21;

  public final View circleShape22;

  public final View circleShape31;

  public final View circleShape32;

  public final AutofitTextView circleTxt11;

  public final AutofitTextView circleTxt12;

  public final AutofitTextView circleTxt21;

  public final AutofitTextView circleTxt22;

  public final AutofitTextView circleTxt31;

  public final AutofitTextView circleTxt32;

  /**
   * parentLayout1 to parentLayout3 are read from the ids parent1 to parent3, so the field names
   * and id names differ.
   */
  public final ConstraintLayout parentLayout1;

  public final ConstraintLayout parentLayout2;

  public final ConstraintLayout parentLayout3;

  /**
   * Charting library widgets; this class only stores them and sets no data or style on them.
   */
  public final PieChart pieChart1;

  public final PieChart pieChart2;

  public final PieChart pieChart3;

  public final AppCompatImageView share;

  /**
   * textCenterTime has no digit while the other two sets use 2 and 3, and textCenterTitle follows
   * the same pattern.
   */
  public final AutofitTextView textCenterTime;

  public final AutofitTextView textCenterTime2;

  public final AutofitTextView textCenterTime3;

  public final TextView textCenterTitle;

  public final TextView textCenterTitle2;

  public final TextView textCenterTitle3;

  public final TextView titleChart1;

  public final TextView titleChart2;

  public final TextView titleChart3;

  public final AutofitTextView titlePieChart;

  public final TextView titleTime;

  /**
   * Takes thirty-one views in the order inflate passes them. rootView is the nineteenth argument,
   * between pieChart3 and share. Many neighbouring parameters share a type, so a swapped pair
   * still compiles.
   */
  public PieChartStudyItemBinding(
      View circleShape11, View circleShape12, View circleShape21,
      View circleShape22, View circleShape31, View circleShape32,
      AutofitTextView circleTxt11, AutofitTextView circleTxt12,
      AutofitTextView circleTxt21, AutofitTextView circleTxt22,
      AutofitTextView circleTxt31, AutofitTextView circleTxt32,
      ConstraintLayout parentLayout1, ConstraintLayout parentLayout2,
      ConstraintLayout parentLayout3, PieChart pieChart1,
      PieChart pieChart2, PieChart pieChart3, ConstraintLayout rootView,
      AppCompatImageView share, AutofitTextView textCenterTime,
      AutofitTextView textCenterTime2, AutofitTextView textCenterTime3,
      TextView textCenterTitle, TextView textCenterTitle2,
      TextView textCenterTitle3, TextView titleChart1,
      TextView titleChart2, TextView titleChart3,
      AutofitTextView titlePieChart, TextView titleTime) {
    this.circleShape11 = circleShape11;
    this.circleShape12 = circleShape12;
    this.circleShape21 = circleShape21;
    this.circleShape22 = circleShape22;
    this.circleShape31 = circleShape31;
    this.circleShape32 = circleShape32;
    this.circleTxt11 = circleTxt11;
    this.circleTxt12 = circleTxt12;
    this.circleTxt21 = circleTxt21;
    this.circleTxt22 = circleTxt22;
    this.circleTxt31 = circleTxt31;
    this.circleTxt32 = circleTxt32;
    this.parentLayout1 = parentLayout1;
    this.parentLayout2 = parentLayout2;
    this.parentLayout3 = parentLayout3;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.pieChart3 = pieChart3;
    this.rootView = rootView;
    this.root = rootView;
    this.rootLayout = rootView;
    this.share = share;
    this.textCenterTime = textCenterTime;
    this.textCenterTime2 = textCenterTime2;
    this.textCenterTime3 = textCenterTime3;
    this.textCenterTitle = textCenterTitle;
    this.textCenterTitle2 = textCenterTitle2;
    this.textCenterTitle3 = textCenterTitle3;
    this.titleChart1 = titleChart1;
    this.titleChart2 = titleChart2;
    this.titleChart3 = titleChart3;
    this.titlePieChart = titlePieChart;
    this.titleTime = titleTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters only and may be null; the root is never attached here.
   * Throws NullPointerException for a missing id and ClassCastException for a view of the wrong
   * type.
   */
  public static PieChartStudyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_pie_chart_type_study2, parent, false);
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was null.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, which decides which one is reported when several
      // are absent; for example, with both gl2 and share missing, gl2 is reported because it is
      // checked first.
      id = R.id.circleShape11;
      // Circle shapes are taken as plain View without a cast, so any view class under these ids
      // passes.
      View circleShape11 = b_2.j(root, id);
      if (circleShape11 == null) {
        break missingId;
      }

      id = R.id.circleShape12;
      View circleShape12 = b_2.j(root, id);
      if (circleShape12 == null) {
        break missingId;
      }

      id = R.id.circleShape21;
      View circleShape21 = b_2.j(root, id);
      if (circleShape21 == null) {
        break missingId;
      }

      id = R.id.circleShape22;
      View circleShape22 = b_2.j(root, id);
      if (circleShape22 == null) {
        break missingId;
      }

      id = R.id.circleShape31;
      View circleShape31 = b_2.j(root, id);
      if (circleShape31 == null) {
        break missingId;
      }

      id = R.id.circleShape32;
      View circleShape32 = b_2.j(root, id);
      if (circleShape32 == null) {
        break missingId;
      }

      id = R.id.circleTxt11;
      AutofitTextView circleTxt11 = (AutofitTextView) b_2.j(root, id);
      if (circleTxt11 == null) {
        break missingId;
      }

      id = R.id.circleTxt12;
      AutofitTextView circleTxt12 = (AutofitTextView) b_2.j(root, id);
      if (circleTxt12 == null) {
        break missingId;
      }

      id = R.id.circleTxt21;
      AutofitTextView circleTxt21 = (AutofitTextView) b_2.j(root, id);
      if (circleTxt21 == null) {
        break missingId;
      }

      id = R.id.circleTxt22;
      AutofitTextView circleTxt22 = (AutofitTextView) b_2.j(root, id);
      if (circleTxt22 == null) {
        break missingId;
      }

      id = R.id.circleTxt31;
      AutofitTextView circleTxt31 = (AutofitTextView) b_2.j(root, id);
      if (circleTxt31 == null) {
        break missingId;
      }

      id = R.id.circleTxt32;
      AutofitTextView circleTxt32 = (AutofitTextView) b_2.j(root, id);
      if (circleTxt32 == null) {
        break missingId;
      }

      // The six guidelines gl1 to gl3 and glCenter to glCenter3 are required but not passed to the
      // constructor; they only make inflate fail when absent.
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

      id = R.id.gl3;
      Guideline gl3 = (Guideline) b_2.j(root, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = (Guideline) b_2.j(root, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.glCenter2;
      Guideline glCenter2 = (Guideline) b_2.j(root, id);
      if (glCenter2 == null) {
        break missingId;
      }

      id = R.id.glCenter3;
      Guideline glCenter3 = (Guideline) b_2.j(root, id);
      if (glCenter3 == null) {
        break missingId;
      }

      // imgChart and line1 to line3 are likewise required but not kept.
      id = R.id.imgChart;
      AppCompatImageView imgChart = (AppCompatImageView) b_2.j(root, id);
      if (imgChart == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = b_2.j(root, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = b_2.j(root, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = b_2.j(root, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.parent1;
      ConstraintLayout parentLayout1 = (ConstraintLayout) b_2.j(root, id);
      if (parentLayout1 == null) {
        break missingId;
      }

      id = R.id.parent2;
      ConstraintLayout parentLayout2 = (ConstraintLayout) b_2.j(root, id);
      if (parentLayout2 == null) {
        break missingId;
      }

      id = R.id.parent3;
      ConstraintLayout parentLayout3 = (ConstraintLayout) b_2.j(root, id);
      if (parentLayout3 == null) {
        break missingId;
      }

      // Cast to PieChart, so a different view class under these ids throws ClassCastException here
      // instead of the missing-id exception.
      id = R.id.pieChart1;
      PieChart pieChart1 = (PieChart) b_2.j(root, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.pieChart2;
      PieChart pieChart2 = (PieChart) b_2.j(root, id);
      if (pieChart2 == null) {
        break missingId;
      }

      id = R.id.pieChart3;
      PieChart pieChart3 = (PieChart) b_2.j(root, id);
      if (pieChart3 == null) {
        break missingId;
      }

      // The root is cast directly, not looked up, so it is never the subject of the missing-id
      // message.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      // share is the only AppCompatImageView the binding keeps, since imgChart is checked and then
      // dropped.
      id = R.id.share;
      AppCompatImageView share = (AppCompatImageView) b_2.j(root, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textCenterTime;
      AutofitTextView textCenterTime = (AutofitTextView) b_2.j(root, id);
      if (textCenterTime == null) {
        break missingId;
      }

      id = R.id.textCenterTime2;
      AutofitTextView textCenterTime2 = (AutofitTextView) b_2.j(root, id);
      if (textCenterTime2 == null) {
        break missingId;
      }

      id = R.id.textCenterTime3;
      AutofitTextView textCenterTime3 = (AutofitTextView) b_2.j(root, id);
      if (textCenterTime3 == null) {
        break missingId;
      }

      id = R.id.textCenterTitle;
      TextView textCenterTitle = (TextView) b_2.j(root, id);
      if (textCenterTitle == null) {
        break missingId;
      }

      id = R.id.textCenterTitle2;
      TextView textCenterTitle2 = (TextView) b_2.j(root, id);
      if (textCenterTitle2 == null) {
        break missingId;
      }

      id = R.id.textCenterTitle3;
      TextView textCenterTitle3 = (TextView) b_2.j(root, id);
      if (textCenterTitle3 == null) {
        break missingId;
      }

      id = R.id.titleChart1;
      TextView titleChart1 = (TextView) b_2.j(root, id);
      if (titleChart1 == null) {
        break missingId;
      }

      id = R.id.titleChart2;
      TextView titleChart2 = (TextView) b_2.j(root, id);
      if (titleChart2 == null) {
        break missingId;
      }

      id = R.id.titleChart3;
      TextView titleChart3 = (TextView) b_2.j(root, id);
      if (titleChart3 == null) {
        break missingId;
      }

      id = R.id.titlePieChart;
      AutofitTextView titlePieChart = (AutofitTextView) b_2.j(root, id);
      if (titlePieChart == null) {
        break missingId;
      }

      id = R.id.titleTime;
      TextView titleTime = (TextView) b_2.j(root, id);
      if (titleTime == null) {
        break missingId;
      }

      // Reached only after all forty ids resolved; the arguments follow constructor order, with
      // the cast root in the rootView slot.
      return new PieChartStudyItemBinding(circleShape11, circleShape12,
          circleShape21, circleShape22, circleShape31, circleShape32, circleTxt11, circleTxt12,
          circleTxt21, circleTxt22, circleTxt31, circleTxt32, parentLayout1, parentLayout2,
          parentLayout3, pieChart1, pieChart2, pieChart3, rootLayout, share, textCenterTime,
          textCenterTime2, textCenterTime3, textCenterTitle, textCenterTitle2, textCenterTitle3,
          titleChart1, titleChart2, titleChart3, titlePieChart, titleTime);
    }
    // Example: if the textCenterTime3 lookup returns null, the break leaves id equal to
    // R.id.textCenterTime3 and the message ends with its resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
