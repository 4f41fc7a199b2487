/*
 * Holds title, subtitle, icon, calendar and three positional views for a root ConstraintLayout,
 * filled by either of two constructors or by bind. The fields use broad types (View, ViewGroup,
 * TextView) so that both constructors can share them even though they pass different concrete
 * widgets. bind resolves five ids in a fixed order and throws on the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

import me.grantland.widget.AutofitTextView;

public final class CalendarOneSelectItemBinding {
  public final ConstraintLayout rootLayout;

  public final TextView title;

  /**
   * Typed as View because one constructor stores an AutofitTextView here and the other any View.
   */
  public final View subtitle;

  public final AppCompatImageView icon;

  public final View guideCenter;

  /**
   * ViewGroup fits both the CalenderOneSelect of one constructor and the ConstraintLayout of the
   * other; instances made by bind hold null here, so check before use.
   */
  public final ViewGroup calendar;

  public final View guideStart;

  public final View guideEnd;

  /**
   * Both constructors take eight arguments in different orders, so check parameter types carefully
   * when adding a call so that it reaches the intended overload.
   */
  public CalendarOneSelectItemBinding(ConstraintLayout rootLayout,
      TextView title, View subtitle, AppCompatImageView icon,
      TextView guideCenter, ConstraintLayout calendar,
      ConstraintLayout guideStart,
      TextView guideEnd) {
    this.rootLayout = rootLayout;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.guideCenter = guideCenter;
    this.calendar = calendar;
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
  }

  /**
   * Used when the calendar widget and real Guideline views are at hand; no argument is checked for
   * null.
   */
  public CalendarOneSelectItemBinding(ConstraintLayout rootLayout, AppCompatImageView icon,
      CalenderOneSelect calendar, Guideline guideStart, Guideline guideCenter,
      Guideline guideEnd, TextView title, AutofitTextView subtitle) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.calendar = calendar;
    this.guideStart = guideStart;
    this.guideCenter = guideCenter;
    this.guideEnd = guideEnd;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Binds dialog_edite_or_select_routine: subtitle holds the edit button, guideEnd the select
   * button; icon and calendar are absent there (null).
   */
  public static CalendarOneSelectItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideStart;
      // In this layout guideStart resolves as a ConstraintLayout and guideCenter as a TextView,
      // not as the Guideline types the other constructor takes.
      ConstraintLayout guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }
      id = R.id.guideCenter;
      TextView guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      id = R.id.selectDay;
      TextView selectDay = ViewBindings.findChildViewById(rootView, id);
      if (selectDay == null) {
        break missingId;
      }
      // rootView is cast here, so a root of another type throws ClassCastException rather than the
      // missing-id exception.
      return new CalendarOneSelectItemBinding((ConstraintLayout) rootView, title, edit, (AppCompatImageView) null,
          guideCenter, (ConstraintLayout) null, guideStart, selectDay);
    }
    // id still holds the last id tried, so a missing selectDay, for example, is reported by its
    // own resource name.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
