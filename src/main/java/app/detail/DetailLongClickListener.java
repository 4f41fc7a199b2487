/*
 * Handles a long press on a detail row by toggling its selection through
 * DetailAdapter.toggleSelection. This is how selection mode is entered from normal mode.
 */
package app.detail;

import android.view.View;

import app.tabledetail.ActivityEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailLongClickListener implements View.OnLongClickListener {
    public final DetailAdapter adapter;
    public final ActivityEntity detail;
    public final DetailAdapter.DetailViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        DetailAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActivityEntity detailEntity = this.detail;
        Intrinsics.checkNotNullParameter(detailEntity, "$tableDetailSave");
        DetailAdapter.DetailViewHolder holderview = this.holder;
        Intrinsics.checkNotNullParameter(holderview, "$holder");
        adapter.toggleSelection(detailEntity, holderview);
        // Returning true consumes the long press, so the row's click listener does not also fire
        // when the finger lifts.
        return true;
    }

    public DetailLongClickListener(DetailAdapter adapter, ActivityEntity activityEntity, DetailAdapter.DetailViewHolder detailViewHolder, int position) {
        this.adapter = adapter;
        this.detail = activityEntity;
        this.holder = detailViewHolder;
    }
}
