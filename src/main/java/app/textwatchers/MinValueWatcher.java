/*
 * Copies the number typed in the fragment's field into
 * shareViewModel.braveZa.numberSolvedTestFalse after each edit. Only afterTextChanged acts. Blank
 * or whitespace-only text is ignored, and the trimmed text is parsed as an int. Unparseable text
 * leaves the stored number as it was.
 */
package app.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step6Study.SetBraveZaNumberTestStudyFragment;

import app.braveza.viewmodel.ShareViewModel;

import mf.Intrinsics;

import tf.StringsKt;

/**
 * TextWatcher for min value
 */
public final class MinValueWatcher implements TextWatcher {
    @NonNull
    public final SetBraveZaNumberTestStudyFragment fragment;

    /**
     * Contructor
     *
     * @param fragment SetBraveZaNumberTestStudyFragment
     */
    public MinValueWatcher(@NonNull final SetBraveZaNumberTestStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Not change
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean hasText = StringsKt.trim(String.valueOf(editable)).toString().length() > 0;
        if (hasText) {
            final ShareViewModel shareViewModel = fragment.shareViewModel;
            // A null shareViewModel ends the method by throwing, so text entered before the
            // fragment sets it is never stored.
            if (shareViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                throw null;
            }
            // Non-numeric or out-of-int-range text, such as "-" or "99999999999", is skipped and
            // leaves the last stored minimum in place.
            int minValue;
            try {
                // Example: " 7" trims to "7" and stores 7; "-3" parses and stores -3, since no
                // range check is made.
                minValue = Integer.parseInt(StringsKt.trim(String.valueOf(editable)).toString());
            } catch (NumberFormatException e) {
                return;
            }
            shareViewModel.braveZa.numberSolvedTestFalse = minValue;
        }
    }
}
