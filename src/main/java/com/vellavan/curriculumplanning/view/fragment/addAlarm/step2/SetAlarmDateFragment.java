/*
 * Shows a one-day calendar for choosing the alarm's day and keeps the choice in the shared
 * StudyActivityViewModel as a day index. onCreateView sets TextBitmapRenderer.calendarMode,
 * inflates the layout, checks it and keeps the calendar in the binding. onViewCreated observes
 * dayLiveData, restores a saved day from activity.timeDailyVLong, and installs the calendar
 * listener that writes new picks back through setDay. A stored time of 0 means no day was saved,
 * and the day is reset to 0.
 */
package com.vellavan.curriculumplanning.view.fragment.addAlarm.step2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import cd.b_2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

import app.ui.ServiceStatusFragment;
import app.ui.binding.CalenderOneSelectHolderBinding;
import alarm.date.SelectShareDayAction;
import app.countdown.IndexedObserver;
import app.preferences.SettingsKt;
import app.ui.util.TextBitmapRenderer;
import app.studyactivity.viewmodel.StudyActivityViewModel;

public final class SetAlarmDateFragment extends ServiceStatusFragment {
    public static final int defaultValue = 0;
    /**
     * Holds the calendar between onCreateView and y(); the null checks in onViewCreated guard
     * against its absence.
     */
    public CalenderOneSelectHolderBinding binding;
    public StudyActivityViewModel shareViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // shareViewModel
        shareViewModel = new ViewModelProvider(M()).get(StudyActivityViewModel.class);

        // شنوده شدن از اکتیویتی برای زمانی که سلکت شده باشند
        shareViewModel.dayLiveData.observe(m(), new IndexedObserver(13, new SelectShareDayAction(this)));

        // دریافت زمان از اکتیویتی
        long time = shareViewModel.activity.timeDailyVLong;

        // چک کردن متغییر اکتیویتی برای اینکه مشحص شود کاربر روز جدید سلکت کرده است یا تمام داده
        if (time == 0L) {
            // With no saved time the view model's day is set to 0, and the calendar is left
            // without a preselected date.
            shareViewModel.setDay(0);
        } else {
            // A nonzero time is an earlier saved selection; selectDate is given those millis so
            // the calendar opens on that day.
            if (binding != null && binding.calendar != null) {

                // نمایش تاریخ بر حسب روز ذخیره شده
                binding.calendar.selectDate(time, true);
            }
        }

        // تعریف شنونده افزودن داده ف تارخ و سپس ارسال آن به اکتیویتی
        if (binding != null && binding.calendar != null) {
            // The picked day (millis) becomes the day index from today; 0 leaves the day already in
            // the view model unchanged.
            binding.calendar.setListener(dayMillis -> {
                if (dayMillis != 0L) {
                    shareViewModel.setDay(app.util.Clock.dayIndex(dayMillis));
                }
            });
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The mode is 2 when isLanguageApplication holds for the current context and 1 otherwise,
        // and it is assigned before the layout below is inflated.
        TextBitmapRenderer.calendarMode =
                SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext()) ? 2 : 1;
        View view = inflater.inflate(R.layout.fragment_set_alarm_date, container, false);
        // Every view of the layout must exist; the first missing one is reported
        int missingId = R.id.calenderOneSelect;
        // The calendar is the only view the binding keeps; the guidelines and txtCalendar are
        // checked for presence only.
        CalenderOneSelect select = (CalenderOneSelect) b_2.j(view, R.id.calenderOneSelect);
        if (select != null) {
            missingId = R.id.gl1;
            // missingId is advanced just before each lookup, so if gl5 is absent the exception
            // reports gl5.
            if ((Guideline) b_2.j(view, R.id.gl1) != null) {
                missingId = R.id.gl2;
                if ((Guideline) b_2.j(view, R.id.gl2) != null) {
                    missingId = R.id.gl3;
                    if ((Guideline) b_2.j(view, R.id.gl3) != null) {
                        missingId = R.id.gl5;
                        if ((Guideline) b_2.j(view, R.id.gl5) != null) {
                            missingId = R.id.gl7;
                            if ((Guideline) b_2.j(view, R.id.gl7) != null) {
                                missingId = R.id.gl8;
                                if ((Guideline) b_2.j(view, R.id.gl8) != null) {
                                    missingId = R.id.gl9;
                                    if ((Guideline) b_2.j(view, R.id.gl9) != null) {
                                        missingId = R.id.txtCalendar;
                                        if ((TextView) b_2.j(view, R.id.txtCalendar) != null) {
                                            // The cast requires fragment_set_alarm_date to have a
                                            // ConstraintLayout as its root.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new CalenderOneSelectHolderBinding(root, select);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, and missingId then names the first absent view in
        // the checked order.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        // Only delegates to the superclass; no state is restored here.
        super.v(savedInstanceState);

    }


    @Override
    public final void y() {
        super.y();
        // Dropping the binding makes the calendar checks fail, so no later code reaches the old
        // views.
        binding = null;
    }
}
