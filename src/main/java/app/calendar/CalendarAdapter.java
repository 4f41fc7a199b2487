/*
 * Feeds a RecyclerView of calendar pages, one per RecordGroup. Each bound page is an
 * ItemCalenderViewOneSelect that receives its group's time records, the adapter's mode, the
 * current day's time in milliseconds, a fresh CallbackDispatcher tied to this adapter, and the
 * adapter's one SelectionState, so every page holds the same selection object.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView_d;

import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.calendar.selectOneDay.ItemCalenderViewOneSelect;

import app.util.DailyAlarmTimes;

import date.RecordGroup;
import date.TimeRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.callback.CallbackDispatcher;

import calendar.DayClickListener;

public final class CalendarAdapter extends RecyclerView_d
{
    public final int mode;
    public final Context context;
    /**
     * Positions passed to h index straight into this list, and c reports its size, so both must
     * see the same list.
     */
    public List<RecordGroup> items = new ArrayList<>();
    public DayClickListener listener;
    public final SelectionState state;

    /**
     * Assigns the page view's fields directly on every bind, so a recycled view is fully
     * overwritten with this position's records and settings.
     */
    @Override
    public final void h(RecyclerView.ViewHolder holder, int position)
    {
        ItemHolder holder2 = (ItemHolder)holder;
        List<TimeRecord> records = items.get(position).records;
        // A new dispatcher is built per bind and holds this adapter, so day clicks on any page
        // route back here.
        CallbackDispatcher dispatcher = new CallbackDispatcher(7, this);
        int mode = this.mode;
        ItemCalenderViewOneSelect itemCalenderViewOneSelect = holder2.view;
        itemCalenderViewOneSelect.mode = mode;
        itemCalenderViewOneSelect.days = records;
        Calendar instance = Calendar.getInstance();
        // Re-read on each bind from DailyAlarmTimes.forDay(0), so pages bound later pick up a
        // changed current day.
        itemCalenderViewOneSelect.todayDay = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();
        itemCalenderViewOneSelect.dayListener = dispatcher;
        // Pages share this single object rather than a copy each.
        itemCalenderViewOneSelect.selection = state;
    }

    @Override
    public final int c()
    {
        return items.size();
    }

    public CalendarAdapter(Context context, int mode, List<RecordGroup> items) {
        this.context = context;
        this.mode = mode;
        this.items = items;
        // Created once per adapter, so the selection outlives scrolling and view recycling.
        state = new SelectionState();
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_calendar_select_one_time, parent, false);
        return new ItemHolder(inflate);
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder
    {
        public final ItemCalenderViewOneSelect view;

        public ItemHolder(View itemView)
        {
            super(itemView);
            // The layout's root view must be an ItemCalenderViewOneSelect, or this cast throws
            // ClassCastException.
            this.view = (ItemCalenderViewOneSelect) itemView;
        }
    }
}
