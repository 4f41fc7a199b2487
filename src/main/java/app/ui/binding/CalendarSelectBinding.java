/*
 * Pairs a CalenderOneSelect view with a TextView for a ConstraintLayout-rooted layout; the
 * constructor keeps both views but discards rootView, so no root getter exists.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

public final class CalendarSelectBinding {
    public final CalenderOneSelect calendar;

    public final TextView selectedDateText;

    public CalendarSelectBinding(ConstraintLayout rootView, CalenderOneSelect calendar,
                                 TextView selectedDateText) {
        this.calendar = calendar;
        this.selectedDateText = selectedDateText;
    }

}
