/*
 * Keeps a name, a start time and an hour-and-minute window. When any no-study result arrives, it
 * asks NoStudyRangeFromMainSaveViewModel for the month-based load of that window.
 */
package app.export.callback;

import app.callback.IndexedCallback;

import analysis.nostudy.DataListNoStudiesAnalyseModel;

import rangenostudy.NoStudyRangeFromMainSaveViewModel;

import app.util.DailyAlarmTimes;

public final class RecordWithRangeListener implements IndexedCallback<DataListNoStudiesAnalyseModel> {
    public final NoStudyRangeFromMainSaveViewModel service;
    public final String name;
    public final long startTime;
    public final int startHour;
    public final int endHour;
    public final int startMinute;
    public final int endMinute;

    /**
     * The view model is the first parameter, and the two hours come before the two minutes.
     */
    public RecordWithRangeListener(NoStudyRangeFromMainSaveViewModel viewModel, String name, long startTime, int startHour, int endHour, int startMinute, int endMinute) {
        this.service = viewModel;
        this.name = name;
        this.startTime = startTime;
        this.startHour = startHour;
        this.endHour = endHour;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
    }

    /**
     * Both arguments are ignored; the month result goes to a listener that does nothing.
     */
    @Override
    public final void onItemAt(int i, DataListNoStudiesAnalyseModel dataListNoStudiesAnalyseModel) {
        // Arguments are passed as both hours and then both minutes. A change to loadByMonths'
        // parameter order must be mirrored here.
        service.loadByMonths(name, startTime, startHour, endHour, startMinute, endMinute, new EmptyResultListener());


    }
}
