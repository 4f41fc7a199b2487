/*
 * Forwards edit, delete and select events from TableAdapter rows to the StudyTypeDialog's
 * actionListener. It does nothing while that listener is null.
 */
package app.study.dialog;

import app.detail.TableAdapter;

import model.activity.TableActivity;

public final class ItemListener implements TableAdapter.TableActionListener {
    public final StudyTypeDialog dialog;

    @Override
    public final void onEdit(TableActivity activity) {
        StudyTypeDialog studyTypeDialog;
        if ((studyTypeDialog = dialog).actionListener != null) {
            studyTypeDialog.actionListener.onItemEdited(activity);
        }
    }

    @Override
    public final void onDelete(TableActivity activity) {
        StudyTypeDialog studyTypeDialog;
        if ((studyTypeDialog = dialog).actionListener != null) {
            // Delete is reported as onItemMoved with two objects. Both are built by
            // copyWithDefaults from the same activity with the same arguments, 0 and 16383, and
            // the first one built is passed first.
            TableActivity copy2 = TableActivity.copyWithDefaults(activity, 0, 16383);
            TableActivity copy1 = TableActivity.copyWithDefaults(activity, 0, 16383);
            studyTypeDialog.actionListener.onItemMoved(copy2, copy1);
        }
    }

    @Override
    public final void onSelect(TableActivity activity) {
        StudyTypeDialog studyTypeDialog;
        if ((studyTypeDialog = dialog).actionListener != null) {
            studyTypeDialog.actionListener.onItemSelected(activity);
        }
    }

    public ItemListener(StudyTypeDialog dialog) {
        this.dialog = dialog;
    }
}
