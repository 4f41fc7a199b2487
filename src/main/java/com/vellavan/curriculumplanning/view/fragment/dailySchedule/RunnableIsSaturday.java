package com.vellavan.curriculumplanning.view.fragment.dailySchedule;

/**
 * Posted on DailyHomeFragment's pager after the tab sizes are measured: applies the page and the
 * tab indicator for the selected day again, now that tabWidth is known.
 */
public final class RunnableIsSaturday implements Runnable {
    public final DailyHomeFragment fragment;

    public RunnableIsSaturday(DailyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment is held until this runs, even if its view has been destroyed by then.
        fragment.updateTabsClickable();
    }
}
