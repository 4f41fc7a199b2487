/*
 * Handles a tap on a detail row's checkbox by passing the captured entity and holder to
 * DetailAdapter.toggleSelection. The tap toggles selection whatever the current mode.
 */
package app.detail;

import android.view.View;

import app.tabledetail.ActivityEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailCheckListener implements View.OnClickListener {
    public final DetailAdapter adapter;
    public final ActivityEntity detail;
    public final DetailAdapter.DetailViewHolder holder;

    @Override
    public final void onClick(View view) {
        DetailAdapter adapter = this.adapter;
        // Each captured value is checked non-null before the toggle.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActivityEntity detailEntity = this.detail;
        Intrinsics.checkNotNullParameter(detailEntity, "$tableDetailSave");
        DetailAdapter.DetailViewHolder holderview = this.holder;
        Intrinsics.checkNotNullParameter(holderview, "$holder");
        adapter.toggleSelection(detailEntity, holderview);
    }

    public DetailCheckListener(DetailAdapter adapter, ActivityEntity activityEntity, DetailAdapter.DetailViewHolder detailViewHolder, int position) {
        this.adapter = adapter;
        this.detail = activityEntity;
        this.holder = detailViewHolder;
    }
}
