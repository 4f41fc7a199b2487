/*
 * Receives a no-study analysis result and its index and does nothing with either.
 * ExportRecordListener, SimpleRecordListener and RecordWithRangeListener give it as the last
 * callback of their loads, so nothing follows those results.
 */
package app.export.callback;

import app.callback.IndexedCallback;

import analysis.nostudy.DataListNoStudiesAnalyseModel;

public final class EmptyResultListener implements IndexedCallback<DataListNoStudiesAnalyseModel> {
    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, DataListNoStudiesAnalyseModel dataListNoStudiesAnalyseModel) {
        DataListNoStudiesAnalyseModel list = dataListNoStudiesAnalyseModel;
    }

}
