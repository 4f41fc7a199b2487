/*
 * Keeps the calendar's month title in step with paging: when scrolling stops, it asks the snap
 * helper for the page view it would settle on, turns that view into an adapter position, and sets
 * the title from the mode, position and the calendar's days.
 */
package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.ui.util.TextBitmapRenderer;

import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

public final class CalendarScrollListener extends RecyclerView.OnScrollListener
{
    public final CalenderOneSelect calendar;
    /**
     * Must be the helper attached to the same RecyclerView, so that its snap view belongs to the
     * calendar's layout manager.
     */
    public final PagerSnapHelper snapHelper;

    // Updates the month title once scrolling has come to rest
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        // 0 is RecyclerView's idle scroll state, so dragging and settling never change the title.
        if (newState == 0)
        {
            View centerView = snapHelper.findSnapView(calendar.layoutManager);
            // Null when the layout manager has no view to snap to, and the title is then left
            // unchanged.
            if (centerView != null)
            {
                calendar.layoutManager.getClass();
                int position = calendar.layoutManager.getPosition(centerView);
                CalenderOneSelect calenderOneSelect = calendar;
                calenderOneSelect.monthText.setText(CalenderOneSelect.getMonthTitle(TextBitmapRenderer.calendarMode, position, calenderOneSelect.days));
            }
        }
    }

    public CalendarScrollListener(CalenderOneSelect calendar, PagerSnapHelper snapHelper) {
        this.calendar = calendar;
        this.snapHelper = snapHelper;
    }
}
