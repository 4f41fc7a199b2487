/*
 * Validates the routine name typed into NameRoutineDialog. It first requests a delayed relayout of
 * the root, then trims the text. An empty result shows the error text, sets the field's background
 * to studyBackground and displays a prompt message. A non-empty result dismisses the dialog and
 * gives the name to the dialog's listener.
 */
package app.routine.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.databinding.FragmentSetBraveZaLengthStudyBinding;

import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

import app.util.AppUtils;

import com.vellavan.curriculumplanning.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class SaveNameClickHandler extends Lambda implements Function1 {
    public final NameRoutineDialog owner;

    public SaveNameClickHandler(NameRoutineDialog fragmentSetBraveZaLengthStudy) {
        super(1);
        this.owner = fragmentSetBraveZaLengthStudy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NameRoutineDialog fragmentSetBraveZaLengthStudy = this.owner;
        FragmentSetBraveZaLengthStudyBinding fragmentSetBraveZaLengthStudyBinding = fragmentSetBraveZaLengthStudy.binding;
        // With no binding, nothing is checked or shown, and the call just returns Unit.
        if (fragmentSetBraveZaLengthStudyBinding != null) {
            ConstraintLayout layout = (ConstraintLayout) fragmentSetBraveZaLengthStudyBinding.rootLayout;
            if (layout != null) {
                // The relayout is requested on every click, before and regardless of the
                // validation result.
                AppUtils.requestLayoutDelayed(layout);
            }
            EditText nameF = (EditText) fragmentSetBraveZaLengthStudyBinding.nameEditText;
            // Example: "   " trims to an empty string and takes the error branch, while " Math "
            // has length 4 after trimming and passes.
            if (StringsKt.trim(nameF.getText().toString()).toString().length() == 0) {
                fragmentSetBraveZaLengthStudyBinding.errorTextView.setText(fragmentSetBraveZaLengthStudy.requireContext().getResources().getString(R.string.error_edit_txt_study));
                fragmentSetBraveZaLengthStudyBinding.errorTextView.setVisibility(View.VISIBLE);
                nameF.setBackground(fragmentSetBraveZaLengthStudy.studyBackground);
                TextBitmapRenderer.showMessage(fragmentSetBraveZaLengthStudy.requireActivity(), fragmentSetBraveZaLengthStudy.requireContext().getResources().getString(R.string.enter_name_routine_program));
            } else {
                // The dialog is dismissed before the listener is called. The listener receives the
                // untrimmed text, so " Math " arrives with its spaces.
                fragmentSetBraveZaLengthStudy.dismiss();
                NameRoutineDialog.NameDialogListener nameDialogListener = fragmentSetBraveZaLengthStudy.listener;
                if (nameDialogListener != null) {
                    nameDialogListener.onNameConfirmed(nameF.getText().toString());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
