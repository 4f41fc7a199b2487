/*
 * Builds a calendar that shows one month per page. The constructor reads how many months to show
 * before and after the current one, then builds a list of RecordGroup months, through LazyFactory
 * when calendarType is 2 and from Jalali month starts otherwise. It stacks a month header, a
 * weekday header and a horizontal RecyclerView snapped by a PagerSnapHelper, and shares that
 * helper with both arrow click listeners and the scroll listener. selectDate later stores a date
 * in the adapter's SelectionState and moves the page and title to that date's month.
 */
package com.vellavan.customview.calendar.selectOneDay;

import app.ui.util.TextBitmapRenderer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import calendardata.LazyFactory;
import calendardata.MonthUtils;

import app.calendar.CalendarAdapter;
import app.calendar.SelectionState;
import app.calendar.CalendarScrollListener;

import app.alarm.ViewCallbackAdapter;

import app.detail.NavigationClickListener;
import app.detail.ScreenClickListener;

import com.vellavan.curriculumplanning.R;

import converter.CalendarHelper;
import app.util.DateConverter;
import converter.DateParser;

import date.RecordGroup;

import dates.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendar.DayClickListener;

public class CalenderOneSelect extends LinearLayout {
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Month groups in display order, filled once in the constructor; each element is cast to
	 * RecordGroup and matched on year and month.
	 */
	public ArrayList days;
	public CalendarAdapter adapter;
	/**
	 * Page of the month shown; it stays 0 when no group matches the month being searched for.
	 */
	public int selectedIndex=DEFAULT_INDEX;
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	public TextView monthText;
	/**
	 * Copied from the static TextBitmapRenderer.calendarMode when the instance is created; 2
	 * selects the Gregorian path everywhere below.
	 */
	public int calendarType = TextBitmapRenderer.calendarMode;

	public CalenderOneSelect(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray
				= context.obtainStyledAttributes(attrs, LazyFactory.styleables);
		typedArray.getInt(2, 2);
		// Attribute index 1 gives the months before the current one (default 0) and index 0 the
		// months after it (default 2).
		int pastMonths
				= typedArray.getInt(1, 0);
		int futureMonths
				= typedArray.getInt(0, 2);
		typedArray.recycle();

		Calendar calendar = Calendar.getInstance();
		List<Integer> yearMonth = calendarType == 2 ? DateTimeFormatter.yearMonthGregorian(calendar.getTimeInMillis()) : DateTimeFormatter.yearMonthJalali(calendar.getTimeInMillis());
		int currentYear = yearMonth.get(0);
		int currentMonth = yearMonth.get(1);

		days = calendarType == 2
				? LazyFactory.buildMonthGroups(pastMonths, futureMonths)
				: buildNextPreviousDateGroups(pastMonths, futureMonths);

		// Finds the page for today's year and month; in the Jalali list with 0 past months this is
		// index 0.
		for (int i = 0; i < days.size(); i++) {
			if (((RecordGroup) days.get(i)).month == currentMonth && ((RecordGroup) days.get(i)).year == currentYear) {
				selectedIndex=i;
				break;
			}

		}

		recyclerView = new RecyclerView(getContext(),null);
		if (calendarType == 2){
			layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
		}else {
			// reverseLayout is true only here, which flips the page order compared with the
			// Gregorian list.
			layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true);

		}
		adapter = new CalendarAdapter(getContext(),calendarType,days);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
		recyclerView.scrollToPosition(selectedIndex);
		if (calendarType == 2){
			recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		}

		// Snaps each drag or fling to a single month page; this same instance is passed to the
		// arrow listeners and the scroll listener.
		PagerSnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(recyclerView);

		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		  // Inflated with attachToRoot false; the addView calls below then place the month header,
		  // the weekday header and the pager in that order.
		  ConstraintLayout  viewMounth = (ConstraintLayout) layoutInflater.inflate(R.layout.month_calender, this,false);
		  if (calendarType == 2){
			  viewMounth.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		  }

		  LinearLayout  viewDay =(LinearLayout) layoutInflater.inflate(calendarType == 2?R.layout.day_calender_english:R.layout.day_calender_irani, this,false);
		this.addView(viewMounth);
		this.addView(viewDay);
		this.addView(recyclerView);

		monthText = viewMounth.findViewById(R.id.txtMounth);
		// Uses selectedIndex, so it must run after the search above has set it.
		monthText.setText(getMonthTitle(calendarType,selectedIndex,days));

		viewMounth.findViewById(R.id.right).setOnClickListener(new ScreenClickListener(this,6,snapHelper));
		viewMounth.findViewById(R.id.left).setOnClickListener(new NavigationClickListener(this,4,snapHelper));

		recyclerView.addOnScrollListener(new CalendarScrollListener(this, snapHelper));



	}

	// Builds the Jalali month groups, starting pastMonths before the current month.
	private static ArrayList buildNextPreviousDateGroups(int pastMonths, int futureMonths) {
		if (pastMonths < 0) {
			pastMonths *= -1;
		}
		if (futureMonths < 0) {
			futureMonths *= -1;
		}
		// Splits the past span into whole years and leftover months; for example, month 3 with
		// pastMonths 5 gives years 0 and months 5, so startMonth is -2, which wraps to month 10 of
		// the previous year.
		int years = pastMonths / 12;
		int months = pastMonths % 12;
		ArrayList today = DateTimeFormatter.yearMonthJalali(Calendar.getInstance().getTimeInMillis());
		int startYear = ((Integer) today.get(0)) - years;
		int startMonth = ((Integer) today.get(1)) - months;
		if (startMonth < 0) {
			startYear--;
			startMonth += 12;
		} else if (startMonth == 0) {
			startYear--;
			startMonth = 12;
		}
		// The loop runs count + 1 times: pastMonths groups, then the current month, then
		// futureMonths groups, so the defaults 0 and 2 give 3 groups.
		int count = years * 12 + months + futureMonths;
		Calendar calendar;
		// The Jalali first day is converted and parsed to a Gregorian calendar at 23:59:00 while
		// the CalendarHelper class lock is held.
		synchronized (CalendarHelper.class) {
			DateConverter converter = new DateConverter();
			converter.setJalaliDate(startYear, startMonth, 1);
			calendar = DateParser.parseDateTime(converter.gregorianYear + "-" + DateTimeFormatter.twoDigits(converter.gregorianMonth) + "-" + DateTimeFormatter.twoDigits(converter.gregorianDay) + " 23:59:00");
		}
		ArrayList groups = new ArrayList<>();
		for (int i = 0; i <= count; i++) {
			// Each pass keeps the start time, moves the calendar forward by the length MonthUtils
			// gives, and stores a group from start to the new time, so each group ends where the
			// next one begins.
			int length = MonthUtils.monthLength(calendar);
			long start = calendar.getTimeInMillis();
			calendar.add(Calendar.DAY_OF_MONTH, length);
			groups.add(MonthUtils.createMonth(start, calendar.getTimeInMillis()));
		}
		return groups;
	}

	public void setListener(DayClickListener listener) {
		// The adapter is always created in the constructor, so the caller's listener can be
		// wrapped and set at any time after construction.
		adapter.listener = new ViewCallbackAdapter(7, listener);
	}

	/**
	 * Returns the month name of the group at selectedMonth, a space and its year; Gregorian names
	 * come from DateTimeFormatter, other types from the table below.
	 */
	public static String getMonthTitle(int calendarType,int selectedMonth,List days) {
		StringBuilder builder  = new StringBuilder();
		String title;
		if (calendarType == 2) {
			title = DateTimeFormatter.gregorianMonthName(((RecordGroup)days.get(selectedMonth)).month);
		} else {
			int month = ((RecordGroup)days.get(selectedMonth)).month;
			synchronized (DateTimeFormatter.class) {
				switch (month) {
					case 1:
						title = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
						break;
					case 2:
						title = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
						break;
					case 3:
						title = "\u062e\u0631\u062f\u0627\u062f";
						break;
					case 4:
						title = "\u062a\u06cc\u0631";
						break;
					case 5:
						title = "\u0645\u0631\u062f\u0627\u062f";
						break;
					case 6:
						title = "\u0634\u0647\u0631\u06cc\u0648\u0631";
						break;
					case 7:
						title = "\u0645\u0647\u0631";
						break;
					case 8:
						title = "\u0622\u0628\u0627\u0646";
						break;
					case 9:
						title = "\u0622\u0630\u0631";
						break;
					case 10:
						title = "\u062f\u06cc";
						break;
					case 11:
						title = "\u0628\u0647\u0645\u0646";
						break;
					case 12:
						title = "\u0627\u0633\u0641\u0646\u062f";
						break;
					// Numbers outside 1 to 12 give the literal Invalid month, still followed by
					// the year.
					default:
						title = "Invalid month";
						break;
				}
			}
		}
		builder.append(title).append(" ").append(((RecordGroup)days.get(selectedMonth)).year);
		return builder.toString();
	}

	public final void selectDate(long date, boolean requestFocus) {

		// The selection is written before the guard, so a zero date or an empty list still updates
		// the adapter's state.
		SelectionState selection = this.adapter.state;
		selection.startMillis = date;
		selection.selectable = requestFocus;
		selection.position = 1;

		if (days == null || days.size() == 0 || date == 0 || recyclerView == null) {
			return;
		}


		List yearMonth = calendarType == 2 ? DateTimeFormatter.yearMonthGregorian(date) : DateTimeFormatter.yearMonthJalali(date);
		int targetYear = (int) yearMonth.get(0);
		int targetMonth = (int) yearMonth.get(1);

		// If the date's month is not in the list, selectedIndex keeps its previous value and that
		// page is shown again.
		for (int i = 0; i < days.size(); i++) {
			if (((RecordGroup) days.get(i)).month == targetMonth && ((RecordGroup) days.get(i)).year == targetYear) {
				selectedIndex = i;
				break;
			}
		}
		if (recyclerView != null) {
			recyclerView.scrollToPosition(selectedIndex);
		}
		if (monthText != null) {
			monthText.setText(getMonthTitle(calendarType,selectedIndex,days));
		}

	}
}
