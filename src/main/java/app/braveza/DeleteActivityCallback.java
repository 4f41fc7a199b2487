/*
 * Reacts to the delete confirmation for an activity on the non-study name screen. On confirm it
 * closes the dialog and reloads the list dialog. When the deleted name equals the title on screen,
 * it also clears the shared selection and restores the default title. Cancel only closes the
 * dialog.
 */
package app.braveza;

import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3NoStudy.SetBraveZaNameNoStudyFragment;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.StudyTypeDialog;
import app.ui.binding.RootTitleBinding;
import app.braveza.viewmodel.ShareViewModel;
import kotlin.jvm.internal.Intrinsics;
import model.activity.TableActivity;

public final class DeleteActivityCallback implements DeleteConfirmFragment.DeleteListener {
  public DeleteActivityCallback(DeleteConfirmFragment dialog, StudyTypeDialog listDialog, SetBraveZaNameNoStudyFragment fragment) {
    this.dialog = dialog;
    this.listDialog = listDialog;
    this.fragment = fragment;
  }

  @Override
  public final void onConfirm(TableActivity tableActivity) {
    Intrinsics.checkNotNullParameter(tableActivity, "tableActivityDelete");
    this.dialog.dismiss();
    this.listDialog.reloadData();
    String name = tableActivity.nameActivity;
    SetBraveZaNameNoStudyFragment fragment = this.fragment;
    RootTitleBinding binding = fragment.binding;
    TextView titleView = null;
    TextView titleText;
    CharSequence text;
    // A missing binding or title view leaves text null; the comparison below then matches only
    // when the deleted activity's name is also null.
    if (binding != null && (titleText = binding.titleText) != null) {
      text = titleText.getText();
    } else {
      text = null;
    }

    // The deleted activity was the selected one: reset the selection and the title
    if (Intrinsics.areEqual(name, text)) {
      ShareViewModel shareViewModel = fragment.shareViewModel;
      if (shareViewModel == null) {
        // shareViewModel must be set before a matching delete arrives; otherwise this throws the
        // Kotlin uninitialized-property error.
        Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
        throw null;
      }

      // Number 0 and an empty name are the values that ActivityListActions and
      // EditActivityCallback treat as no usable activity.
      shareViewModel.setActivity(0L, "");
      RootTitleBinding currentBinding = fragment.binding;
      if (currentBinding != null) {
        titleView = currentBinding.titleText;
      }

      if (titleView != null) {
        titleView.setText(fragment.requireContext().getResources().getString(R.string.name_of_non_study));
      }
    }

  }

  @Override
  public final void onCancel() {
    this.dialog.dismiss();
  }

  public final DeleteConfirmFragment dialog;
  public final StudyTypeDialog listDialog;
  public final SetBraveZaNameNoStudyFragment fragment;
}
