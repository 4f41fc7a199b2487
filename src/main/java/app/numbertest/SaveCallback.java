/*
 * Runs after the edit fragment's entity has been written. It asks the view model's conflictUseCase
 * to run name correction for the entity's timeDailyVLong and numberActivity, and passes a
 * ReloadCallback to receive that result.
 */
package app.numbertest;

import app.callback.IndexedCallback;

import app.tabledetail.ActivityEntity;

import kotlin.jvm.internal.Intrinsics;

import curriculum.save.TableSaver;

import app.viewmodel.tablesave.TableDetailSaveViewModel;

public final class SaveCallback implements IndexedCallback<String> {
    public final EditNumberFragment fragment;

    public SaveCallback(EditNumberFragment editNumberFragment) {
        this.fragment = editNumberFragment;
    }

    @Override // IndexedCallback
    public final void onItemAt(int i, String str) {
        EditNumberFragment editNumberFragment = this.fragment;
        TableDetailSaveViewModel tableDetailSaveViewModel = editNumberFragment.viewModel;
        // A null view model or a null conflictUseCase skips correction without any message. The
        // incoming index and message are never read.
        if (tableDetailSaveViewModel != null) {
            TableSaver tableSaver = tableDetailSaveViewModel.conflictUseCase;
            if (tableSaver != null) {
                ActivityEntity activityEntity = editNumberFragment.state;
                // state must be non-null at this point, or checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(activityEntity);
                tableSaver.runNameCorrection(activityEntity.timeDailyVLong, activityEntity.numberActivity, new ReloadCallback(editNumberFragment));
            }
        }
    }
}
