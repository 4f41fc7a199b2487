/*
 * Sends every AnalyzeItem it receives, with the index, to AppUtils.bindAnalyzeAdapter. It adds the
 * activity, AnalyzeHomeBinding, Typeface, AnalyzeTimeRange and both stored ints, leaving all
 * binding work to that call.
 */
package app.export.callback;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentActivity;

import analysis.data.AnalyzeItem;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import app.callback.IndexedCallback;

import app.support.AppUtils;

import app.ui.binding.AnalyzeHomeBinding;

public final class TypefaceExportPdfListenerB implements IndexedCallback<AnalyzeItem> {
    public final Activity activity;
    public final AnalyzeHomeBinding binding;
    public final Typeface typeface;
    /**
     * The constructor fixes this flag at false. It is forwarded as the sixth argument of
     * bindAnalyzeAdapter on every call.
     */
    public final boolean importBottomSheetDialogViewModel;
    public final AnalyzeTimeRange pdfOptions;
    public final int firstValue;
    public final int secondValue;


    /**
     * The two ints are copied into fields as they come and passed on unchanged.
     */
    public TypefaceExportPdfListenerB(FragmentActivity activity, AnalyzeHomeBinding binding, Typeface typeface, AnalyzeTimeRange analyzeTimeRange, int firstValue, int secondValue) {
        this.activity = activity;
        this.binding = binding;
        this.typeface = typeface;
        this.importBottomSheetDialogViewModel = false;
        this.pdfOptions = analyzeTimeRange;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The parameter named dataListNoStudiesAnalyseModel is an AnalyzeItem. The index is handed
     * through as received.
     */
    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, AnalyzeItem dataListNoStudiesAnalyseModel) {
        AppUtils.bindAnalyzeAdapter(
                activity, binding,
                typeface, i, dataListNoStudiesAnalyseModel, importBottomSheetDialogViewModel,
                pdfOptions, firstValue, secondValue);
    }
}
