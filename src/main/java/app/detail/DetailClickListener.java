/*
 * Handles a plain tap on a detail row. In selection mode it toggles the tapped entity through
 * DetailAdapter.toggleSelection; otherwise it passes the entity to the adapter's listener through
 * onParcelLoaded. selectionMode is read at tap time, so a row bound before selection began still
 * toggles.
 */
package app.detail;

import android.view.View;

import app.callback.ListResultCallback;
import app.tabledetail.ActivityEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailClickListener implements View.OnClickListener {
    public final DetailAdapter adapter;
    public final ActivityEntity detail;
    public final DetailAdapter.DetailViewHolder holder;

    @Override
    public final void onClick(View view) {
        DetailAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActivityEntity detailEntity = this.detail;
        Intrinsics.checkNotNullParameter(detailEntity, "$tableDetailSave");
        DetailAdapter.DetailViewHolder holderview = this.holder;
        Intrinsics.checkNotNullParameter(holderview, "$holder");
        // Once any row is selected, taps extend or shrink the selection instead of opening an
        // entry.
        if (adapter.selectionMode) {
            adapter.toggleSelection(detailEntity, holderview);
            return;
        }
        ListResultCallback<ActivityEntity> onResultCallback1 = adapter.listener;
        // With no listener set, a tap outside selection mode does nothing.
        if (onResultCallback1 != null) {
            onResultCallback1.onParcelLoaded(detailEntity);
        }
    }

    public DetailClickListener(DetailAdapter adapter, ActivityEntity activityEntity, DetailAdapter.DetailViewHolder detailViewHolder, int position) {
        this.adapter = adapter;
        this.detail = activityEntity;
        this.holder = detailViewHolder;
    }
}
