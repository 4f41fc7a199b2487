package app.savedialog;

import android.view.View;

import app.numbertest.AddNumberFragment;
import app.ui.binding.DeleteConflictAlarmDialogBinding;

import timer2.GetNumberTrueAndFalseTestModel;

/**
 * A ResultListener implementation that handles the result of the add number test dialog.
 */
public final class TrueFalseTestAddListener implements AddNumberFragment.ResultListener {

    private final DeleteConflictAlarmDialogBinding loadingBinding;
    private final SaveDetailDialog fragment;

    /**
     * Constructor for TrueFalseTestAddListener.
     *
     * @param loadingBinding The binding to the loading layout.
     * @param fragment       The parent SaveDetailDialog fragment.
     */
    public TrueFalseTestAddListener(final DeleteConflictAlarmDialogBinding loadingBinding, final SaveDetailDialog fragment) {
        this.loadingBinding = loadingBinding;
        this.fragment = fragment;
    }

    /**
     * Handles the result returned from the AddNumberFragment dialog.
     * This method shows the loading indicator, hides the content, calls showResults on the parent dialog,
     * and triggers an item selection callback if items are present; otherwise it dismisses the dialog.
     *
     * @param getNumberTrueAndFalseTestModel The model containing the details of the new number test.
     */
    @Override
    public void onResult(final GetNumberTrueAndFalseTestModel getNumberTrueAndFalseTestModel) {
        // The loading indicator is shown and the content hidden before the parent reacts, so the
        // user sees progress while the result is handed on.
        loadingBinding.loading.setVisibility(View.VISIBLE);
        loadingBinding.root.setVisibility(View.INVISIBLE);

        fragment.showResults();
        final SaveDetailDialog.Listener listener = fragment.getListener();

        // The item list is read after showResults, so any change that call makes to it decides
        // which branch runs.
        if(!fragment.getItems().isEmpty()){
            // A missing listener drops the result silently; the dialog then stays open with the
            // loading indicator showing.
            if ((listener) != null)
                listener.onItemSelected(getNumberTrueAndFalseTestModel);
        } else {
            fragment.dismissDialog();

        }
    }
}
