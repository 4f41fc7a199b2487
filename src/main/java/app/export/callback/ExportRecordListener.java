/*
 * Reacts to a no-study result by asking NoStudyRangeFromMainSaveViewModel to load by days for the
 * stored name, start time and hour range. The loaded data goes to EmptyResultListener, so no
 * further step follows.
 */
package app.export.callback;

import app.callback.IndexedCallback;

import analysis.nostudy.DataListNoStudiesAnalyseModel;

import rangenostudy.NoStudyRangeFromMainSaveViewModel;

public final class ExportRecordListener implements IndexedCallback<DataListNoStudiesAnalyseModel> {
    public final int endHour;
    public final String name;
    public final NoStudyRangeFromMainSaveViewModel service;
    public final long startTime;
    public final int startHour;

    /**
     * The view model comes first, and the two hours come last, in start-then-end order.
     */
    public ExportRecordListener(NoStudyRangeFromMainSaveViewModel viewModel, String name, long startTime, int startHourOfDay, int endHourOfDay) {
        this.service = viewModel;
        this.name = name;
        this.startTime = startTime;
        this.startHour = startHourOfDay;
        this.endHour = endHourOfDay;
    }

    /**
     * The received index and model are both ignored, and only the stored fields shape the request.
     */
    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, DataListNoStudiesAnalyseModel dataListNoStudiesAnalyseModel) {
        service.loadByDays(name, startTime, startHour, endHour, new EmptyResultListener());

    }
}
