/*
 * Picks out the activities flagged isStudyNoStudy == 1 from a list. When there are any and the
 * "BUG_IS_PRIVATE_PUBLIC" setting is still false, it starts ActivityUpdater at index 0 over them,
 * with the outer listener wrapped in ForwardingListener. Otherwise the outer listener gets code 1
 * and a fixed message. A null list, as the load observer sends on error, counts as empty, and the
 * incoming code is not checked.
 */
package app.activity.update;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;
import model.activity.TableActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConflictFilterListener implements IndexedCallback<List<? extends TableActivity>> {

    public ConflictFilterListener(ActivityCorrectionViewModel viewModel, IndexedCallback<String> splashCallback) {
        this.viewModel = viewModel;
        this.listener = splashCallback;
    }

    @Override
    public final void onItemAt(int i, List<? extends TableActivity> result) {
        List activities = (List) result;
        ArrayList studyActivities = new ArrayList();
        if (activities != null) {
            Iterable iterable = (Iterable) activities;
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TableActivity activity : (Iterable<TableActivity>) iterable) {
                // For example, flags 1, 0, 1 keep the first and third activities, so the updater
                // gets a list of two.
                if (activity.isStudyNoStudy == 1) {
                    studyActivities.add(activity);
                }

                mapped.add(Unit.INSTANCE);
            }
        }

        ActivityCorrectionViewModel viewModel = this.viewModel;
        boolean empty = studyActivities.isEmpty();
        IndexedCallback<String> listener = this.listener;
        if (!empty) {
            // The update runs only while the public/private fix has not been applied yet
            if (!BaseApplication.Companion.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("BUG_IS_PRIVATE_PUBLIC", false)) {
                ActivityUpdater updater = new ActivityUpdater(viewModel.correctionPresenter, viewModel.repository);
                Intrinsics.checkNotNullParameter(listener, "onEndTaskListener");
                // Returning here means the fixed message is not sent; the updater's result reaches
                // the listener through ForwardingListener instead.
                updater.updateActivityAt(0, new ForwardingListener(listener), studyActivities);
                return;
            }
        }

        listener.onItemAt(1, "مشکلی وجود ندارد");
    }

    public final ActivityCorrectionViewModel viewModel;
    public final IndexedCallback<String> listener;
}
