/*
 * Checks the add fragment's editAllNumber and editNumberTestFalse fields. When they pass, it
 * copies the parsed counts and the selected type into the fragment's typeSelection model and posts
 * a TaskRunnable built from 9 and the fragment to BaseApplication.mainHandler. Unlike
 * SaveTestsFunction, it writes nothing to storage. A failed check shows a message on the root
 * layout and posts nothing.
 */
package app.numbertest;

import android.widget.EditText;

import androidx.appcompat.widget.TaskRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AddNumberTrueFalseTestBinding;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import timer2.GetNumberTrueAndFalseTestModel;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

public final class ValidateTestsFunction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AddNumberFragment fragment;

    public ValidateTestsFunction(AddNumberFragment addNumberFragment) {
        super(1);
        this.fragment = addNumberFragment;
    }

    @Override // Function1
    public final Unit invoke(Unit unit) {
        ConstraintLayout constraintLayout;
        String message;
        AddNumberFragment addNumberFragment = this.fragment;
        AddNumberTrueFalseTestBinding addNumberTrueFalseTestBinding = addNumberFragment.binding;
        // Without a binding there is nothing to validate, so the fragment goes on directly
        boolean z = true;
        if (addNumberTrueFalseTestBinding != null) {
            // Reset to false once a binding exists, so only the fully passing branch below sets it
            // back to true.
            z = false;
            EditText editText = addNumberTrueFalseTestBinding.editAllNumber;
            // Whitespace-only text trims to the empty string and is treated as missing, which
            // gives the number_tests message.
            if (Intrinsics.areEqual(StringsKt.trim(editText.getText().toString()).toString(), "")) {
                AddNumberTrueFalseTestBinding currentBinding = addNumberFragment.binding;
                if (currentBinding != null) {
                    constraintLayout = currentBinding.rootLayout;
                } else {
                    constraintLayout = null;
                }
                message = addNumberFragment.getString(R.string.number_tests);
                TextBitmapRenderer.show(constraintLayout, message);
            } else {
                EditText editText2 = addNumberTrueFalseTestBinding.editNumberTestFalse;
                // Checked only after the first field has text, so each call shows at most one
                // message.
                if (Intrinsics.areEqual(StringsKt.trim(editText2.getText().toString()).toString(), "")) {
                    AddNumberTrueFalseTestBinding currentBinding2 = addNumberFragment.binding;
                    if (currentBinding2 != null) {
                        constraintLayout = currentBinding2.rootLayout;
                    } else {
                        constraintLayout = null;
                    }
                    message = addNumberFragment.getString(R.string.number_wrong_tests);
                    TextBitmapRenderer.show(constraintLayout, message);
                } else {
                    // Both fields must parse as int. Integer.parseInt throws NumberFormatException
                    // on any other text, and this method does not catch it.
                    int parseInt = Integer.parseInt(StringsKt.trim(editText2.getText().toString()).toString());
                    // A false count equal to the total is accepted. For example, 4 and 4 pass,
                    // while 2 total with 6 false shows number_wrong_tests_entered_tests.
                    if (parseInt <= Integer.parseInt(StringsKt.trim(editText.getText().toString()).toString())) {
                        // Parsed after trimming, matching the trimmed checks above.
                        int parseInt2 = Integer.parseInt(StringsKt.trim(editText.getText().toString()).toString());
                        GetNumberTrueAndFalseTestModel getNumberTrueAndFalseTestModel = addNumberFragment.typeSelection;
                        getNumberTrueAndFalseTestModel.numberSolvedTest = parseInt2;
                        getNumberTrueAndFalseTestModel.numberSolvedTestFalse = Integer.parseInt(StringsKt.trim(editText2.getText().toString()).toString());
                        // isRegisterTest is only cleared here, for a zero total. Otherwise it
                        // keeps whatever value the model already had.
                        if (getNumberTrueAndFalseTestModel.numberSolvedTest == 0) {
                            getNumberTrueAndFalseTestModel.isRegisterTest = false;
                        }
                        // The selected type is written only on success, while SaveTestsFunction
                        // writes it before any check.
                        getNumberTrueAndFalseTestModel.isTypeTest = addNumberFragment.selectedType;
                        z = true;
                    } else {
                        AddNumberTrueFalseTestBinding currentBinding3 = addNumberFragment.binding;
                        if (currentBinding3 != null) {
                            constraintLayout = currentBinding3.rootLayout;
                        } else {
                            constraintLayout = null;
                        }
                        message = addNumberFragment.getString(R.string.number_wrong_tests_entered_tests);
                        TextBitmapRenderer.show(constraintLayout, message);
                    }
                }
            }
        }
        if (z) {
            // The task is posted to the main handler, not run inline. With a null binding this
            // line is reached without checks, and typeSelection is left unchanged.
            BaseApplication.mainHandler.post(new TaskRunnable(9, addNumberFragment));
        }
        return Unit.INSTANCE;
    }
}
