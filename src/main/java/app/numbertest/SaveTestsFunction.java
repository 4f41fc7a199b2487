/*
 * Checks the edit fragment's editAllNumber and editNumberTestFalse fields, copies the parsed
 * counts onto its ActivityEntity and, when every check passes, writes that entity through the
 * repository's DAO on the io scheduler. The write's TableDetailObserver reports to a SaveCallback,
 * which starts name correction. That ends in a ReloadCallback posting to the main handler. A
 * failed check shows a message on the root layout and skips the write.
 */
package app.numbertest;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AddNumberTrueFalseTestBinding;

import com.vellavan.curriculumplanning.R;

import app.tabledetail.ActivityEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import repository.TableDetailObserver;
import assumption.service.AssumptionRepository;

import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

import app.viewmodel.tablesave.TableDetailSaveViewModel;

public final class SaveTestsFunction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final EditNumberFragment fragment;

    public SaveTestsFunction(EditNumberFragment editNumberFragment) {
        super(1);
        this.fragment = editNumberFragment;
    }

    @Override // Function1
    public final Unit invoke(Unit unit) {
        ConstraintLayout constraintLayout;
        String message;
        EditNumberFragment editNumberFragment = this.fragment;
        ActivityEntity activityEntity = editNumberFragment.state;
        // The selected type is copied before any check, so it reaches the entity even when
        // validation fails.
        if (activityEntity != null) {
            activityEntity.isTypeTest = editNumberFragment.selectedType;
        }
        AddNumberTrueFalseTestBinding addNumberTrueFalseTestBinding = editNumberFragment.binding;
        // z stays true when there is no binding, so in that case the entity is saved without any
        // field checks.
        boolean z = true;
        if (addNumberTrueFalseTestBinding != null) {
            if (activityEntity != null) {
                // Set before the checks and cleared below only for a zero total, so a failed check
                // leaves it true on the entity.
                activityEntity.isRegisterTest = true;
            }
            EditText editText = addNumberTrueFalseTestBinding.editAllNumber;
            // Trimmed text is compared with the empty string, so a field holding only spaces
            // counts as empty and gives the number_tests message.
            if (Intrinsics.areEqual(StringsKt.trim(editText.getText().toString()).toString(), "")) {
                // The binding is read again from the fragment instead of reusing the local. A null
                // root layout is passed to TextBitmapRenderer.show unchanged.
                AddNumberTrueFalseTestBinding currentBinding = editNumberFragment.binding;
                if (currentBinding != null) {
                    constraintLayout = currentBinding.rootLayout;
                } else {
                    constraintLayout = null;
                }
                message = editNumberFragment.getString(R.string.number_tests);
                TextBitmapRenderer.show(constraintLayout, message);
                z = false;
            } else {
                EditText editText2 = addNumberTrueFalseTestBinding.editNumberTestFalse;
                if (Intrinsics.areEqual(StringsKt.trim(editText2.getText().toString()).toString(), "")) {
                    AddNumberTrueFalseTestBinding currentBinding2 = editNumberFragment.binding;
                    if (currentBinding2 != null) {
                        constraintLayout = currentBinding2.rootLayout;
                    } else {
                        constraintLayout = null;
                    }
                    message = editNumberFragment.getString(R.string.number_wrong_tests);
                    TextBitmapRenderer.show(constraintLayout, message);
                    z = false;
                } else {
                    // Both fields must hold text that Integer.parseInt accepts. Other text throws
                    // NumberFormatException, and this method does not catch it.
                    int parseInt = Integer.parseInt(StringsKt.trim(editText2.getText().toString()).toString());
                    // The false count may equal the total but not exceed it. A total of 10 with 3
                    // false passes and stores 10 and 3. A total of 5 with 7 false takes the else
                    // branch and shows number_wrong_tests_entered_tests.
                    if (parseInt <= Integer.parseInt(StringsKt.trim(editText.getText().toString()).toString())) {
                        if (activityEntity != null) {
                            // Parses the trimmed text, as the checks above do.
                            activityEntity.numberSolvedTest = Integer.parseInt(StringsKt.trim(editText.getText().toString()).toString());
                        }
                        if (activityEntity != null) {
                            activityEntity.numberSolvedTestFalse = Integer.parseInt(StringsKt.trim(editText2.getText().toString()).toString());
                        }
                        // A zero total marks the test as not registered. For example, 0 and 0 pass
                        // the check but leave isRegisterTest false.
                        if (activityEntity != null && activityEntity.numberSolvedTest == 0) {
                            activityEntity.isRegisterTest = false;
                        }
                    } else {
                        AddNumberTrueFalseTestBinding currentBinding3 = editNumberFragment.binding;
                        if (currentBinding3 != null) {
                            constraintLayout = currentBinding3.rootLayout;
                        } else {
                            constraintLayout = null;
                        }
                        message = editNumberFragment.getString(R.string.number_wrong_tests_entered_tests);
                        TextBitmapRenderer.show(constraintLayout, message);
                        z = false;
                    }
                }
            }
        }
        if (z) {
            EditNumberFragment editNumberFragment2 = this.fragment;
            TableDetailSaveViewModel tableDetailSaveViewModel = editNumberFragment2.viewModel;
            if (tableDetailSaveViewModel != null) {
                ActivityEntity activityEntity2 = editNumberFragment2.state;
                SaveCallback saveCallback = new SaveCallback(editNumberFragment2);
                // The write is built and subscribed while holding the view model's monitor. The
                // lock covers only that setup, because the DAO work is scheduled on the io
                // scheduler.
                synchronized (tableDetailSaveViewModel) {
                    AssumptionRepository tableDetailRepository = tableDetailSaveViewModel.tableDetailRepository.studyRemote;
                    Completable completable = tableDetailRepository.dao.updateTdsFlow(activityEntity2);
                    Scheduler scheduler = Schedulers.io();
                    // subscribeOn and observeOn both use Schedulers.io, so TableDetailObserver,
                    // and SaveCallback after it, run off the main thread. ReloadCallback later
                    // posts back to the main handler.
                    completable.subscribeOn(scheduler).observeOn(scheduler).subscribe(new TableDetailObserver(tableDetailRepository, saveCallback));
                }
            }
        }
        // Always returns Unit. The outcome shows only through the displayed message or the
        // asynchronous callbacks.
        return Unit.INSTANCE;
    }
}
