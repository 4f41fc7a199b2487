package app.savedialog;

import app.callback.IndexedCallback;
import app.tabledetail.ActivityEntity;
import app.numbertest.AddNumberFragment;

import java.util.ArrayList;

import timer2.GetNumberTrueAndFalseTestModel;

/**
 * An {@link AddNumberFragment.ResultListener} that handles the result when the user
 * finishes editing the number test details for a specific item within the {@link SaveListDialog}.
 * It updates the data for that item and proceeds to the next item in the list.
 */
public final class TrueFalseTestEditListener implements AddNumberFragment.ResultListener {

    private final ArrayList<ActivityEntity> items;
    private final int position;
    private final SaveListDialog fragment;
    private final IndexedCallback<String> resultCallback;

    /**
     * Constructs the listener.
     *
     * @param position       The index of the item currently being edited.
     * @param resultCallback The callback passed on for the processing of the next item.
     * @param fragment       The parent {@link SaveListDialog}.
     * @param items          The list of activity entities being processed.
     */
    public TrueFalseTestEditListener(final int position,
                                     final IndexedCallback<String> resultCallback,
                                     final SaveListDialog fragment,
                                     final ArrayList<ActivityEntity> items) {
        this.items = items;
        this.position = position;
        this.fragment = fragment;
        this.resultCallback = resultCallback;
    }

    /**
     * Called when the {@link AddNumberFragment} dialog is completed by the user.
     * It updates the activity entity at the current position with the new test data and
     * then moves to the next item in the list.
     *
     * @param getNumberTrueAndFalseTestModel The model containing the updated test details.
     */
    @Override
    public void onResult(final GetNumberTrueAndFalseTestModel getNumberTrueAndFalseTestModel) {
        // Only these four test fields are copied; the rest of the item is left unchanged.
        items.get(position).numberSolvedTest = getNumberTrueAndFalseTestModel.numberSolvedTest;
        items.get(position).numberSolvedTestFalse = getNumberTrueAndFalseTestModel.numberSolvedTestFalse;
        items.get(position).isRegisterTest = getNumberTrueAndFalseTestModel.isRegisterTest;
        items.get(position).isTypeTest = getNumberTrueAndFalseTestModel.isTypeTest;

        // Moves the chain on from the current position, carrying the same final callback so it
        // runs once the list is exhausted.
        fragment.processNextItem(position, resultCallback, items);
    }
}
