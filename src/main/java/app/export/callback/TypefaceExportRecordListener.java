/*
 * Hands a no-study result and its index to AppUtils.bindTimeSelectAdapter, along with the stored
 * activity, AnalyzeHomeBinding, Typeface, AnalyzeTimeRange and two int values. The time-select
 * view is therefore bound there, and this class only carries its arguments.
 */
package app.export.callback;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentActivity;

import analysis.nostudy.DataListNoStudiesAnalyseModel;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import app.callback.IndexedCallback;

import app.support.AppUtils;

import app.ui.binding.AnalyzeHomeBinding;

public final class TypefaceExportRecordListener implements IndexedCallback<DataListNoStudiesAnalyseModel> {
    public final Activity activity;
    public final AnalyzeHomeBinding binding;
    public final Typeface typeface;
    /**
     * Always false, set in the constructor with no parameter to change it. It is forwarded on each
     * call as the sixth argument of bindTimeSelectAdapter.
     */
    public final boolean importBottomSheetDialogViewModel;
    public final AnalyzeTimeRange pdfOptions;
    public final int firstValue;
    public final int secondValue;


    /**
     * Both ints are stored in the order received and reach the bind call in that order.
     */
    public TypefaceExportRecordListener(FragmentActivity activity, AnalyzeHomeBinding binding, Typeface typeface, AnalyzeTimeRange analyzeTimeRange, int firstValue, int secondValue) {
        this.activity = activity;
        this.binding = binding;
        this.typeface = typeface;
        this.importBottomSheetDialogViewModel = false;
        this.pdfOptions = analyzeTimeRange;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The parameter named list is a single DataListNoStudiesAnalyseModel. The index is passed
     * through as it arrives.
     */
    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, DataListNoStudiesAnalyseModel list) {
        AppUtils.bindTimeSelectAdapter(
                activity, binding,
                typeface, i, list, importBottomSheetDialogViewModel,
                pdfOptions, firstValue, secondValue);
    }
}
