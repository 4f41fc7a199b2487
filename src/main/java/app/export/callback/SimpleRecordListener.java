/*
 * Keeps a name, start time and hour range. On each call, it asks NoStudyRangeFromMainSaveViewModel
 * to load them by weeks.
 */
package app.export.callback;

import app.callback.IndexedCallback;

import analysis.nostudy.DataListNoStudiesAnalyseModel;

import rangenostudy.NoStudyRangeFromMainSaveViewModel;



public final class SimpleRecordListener implements IndexedCallback<DataListNoStudiesAnalyseModel> {
    public final int endHour;
    public final String name;
    public final NoStudyRangeFromMainSaveViewModel service;
    public final long startTime;
    public final int startHour;

    /**
     * Parameters map in order: string to name, j to startTime, i to startHour and i2 to endHour.
     */
    public SimpleRecordListener(NoStudyRangeFromMainSaveViewModel viewModel, String string, long j, int i, int i2) {
        this.service = viewModel;
        this.name = string;
        this.startTime = j;
        this.startHour = i;
        this.endHour = i2;
    }

    /**
     * Each delivery triggers its own loadByWeeks, whatever index arrives.
     */
    @Override
    public final void onItemAt(int i, DataListNoStudiesAnalyseModel dataListNoStudiesAnalyseModel) {
        // The response is ignored; the week result goes to a listener that does nothing.
        service.loadByWeeks(name, startTime, startHour, endHour, new EmptyResultListener());
    }
}
