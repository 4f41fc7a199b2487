/*
 * One click handler for three unrelated screens; target and data are cast according to type. Type
 * 0 passes a pie chart holder's root layout to PieChartAdapter's rootClickListener. Type 1 hands a
 * BraveZaNumberTestBinding to SetBraveZaNumberTestStudyFragment.updateTypeTimer. The default
 * branch checks the study name typed in the dialog and, if it is not empty, hides the content
 * behind a loading view and asks the view model whether the name is free, with NameListener
 * receiving the result. A type that does not match the objects passed fails at the cast.
 */
package app.analysis;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step6Study.SetBraveZaNumberTestStudyFragment;

import app.ui.binding.FragmentCreateAndEditStudyBinding;
import app.ui.binding.BraveZaNumberTestBinding;
import app.study.dialog.CreateAndEditStudyDialog;
import app.study.dialog.NameListener;
import model.activity.TableActivity;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.activity.update.ActivityCorrectionViewModel;

// Shared click handler: type 0 is the pie chart root click, 1 updates the lost program timer,
// any other value validates and submits the study name.
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Meaning depends on type: for 0, the adapter with its holder in data; for 1, the fragment
     * with its binding; otherwise, the study binding with the dialog in data.
     */
    public final Object target;
    public final Object data;

    public SwitchClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                PieChartAdapter.OnRootClickListener rootClickListener =
                        ((PieChartAdapter) target).rootClickListener;
                // A missing listener makes the click do nothing.
                if (rootClickListener != null) {
                    ConstraintLayout constraintLayout = ((PieChartAdapter.PieChartViewHolder) data).binding.root;
                    mf.g_2.e("holder.binding.root", constraintLayout);
                    rootClickListener.onRootClick(constraintLayout);
                }
            }

            case 1 ->
                    ((SetBraveZaNumberTestStudyFragment) target)
                            .updateTypeTimer((BraveZaNumberTestBinding) data);


            default -> {
                FragmentCreateAndEditStudyBinding binding = (FragmentCreateAndEditStudyBinding) target;
                CreateAndEditStudyDialog dialogFragment = (CreateAndEditStudyDialog) data;
                mf.g_2.f("$this_apply", binding);
                mf.g_2.f("this$0", dialogFragment);
                boolean validInput = true;
                // The dialog's fallbackItem is edited in place, and isStudyNoStudy is set to 1 on
                // it even when the name check fails.
                TableActivity item = dialogFragment.fallbackItem;
                // An empty name shows the inline error, swaps the field background and shows a
                // message; validInput then stays false, so nothing is submitted.
                if (tf.h_2.C(String.valueOf(binding.editText.getText())).toString().length() == 0) {
                    String string = dialogFragment.O().getResources().getString(R.string.error_edit_txt_study);
                    binding.errorText.setText(string);
                    binding.errorText.setVisibility(View.VISIBLE);
                    binding.editText.setBackground(dialogFragment.errorBackground);
                    TextBitmapRenderer.showMessage(dialogFragment.M(),
                            dialogFragment.O().getResources().getString(R.string.enter_name_study));
                    validInput = false;
                } else {

                    item.nameActivity =
                            tf.h_2.C(String.valueOf(binding.editText.getText())).toString();
                }
                item.isStudyNoStudy = 1;
                if (validInput) {
                    // The content stays hidden behind the loading view while the name check runs;
                    // NameListener gets the same item that is checked here.
                    dialogFragment.lockDialog();
                    binding.loadingView.setVisibility(View.VISIBLE);
                    binding.contentView.setVisibility(View.INVISIBLE);
                    ActivityCorrectionViewModel activityViewModel = dialogFragment.activityViewModel;
                    // A missing view model ends in a throw, after the dialog is locked and the
                    // loading view is shown.
                    if (activityViewModel == null) {
                        mf.g_2.j("activityViewModel");
                        throw null;
                    }
                    // Sends the edit flag, the item as first loaded and the edited item together,
                    // so the check can compare old and new values.
                    activityViewModel.checkNameAvailability(dialogFragment.isEditing, dialogFragment.initialItem, item,
                            new NameListener(dialogFragment, item));
                }
            }
        }
    }
}
