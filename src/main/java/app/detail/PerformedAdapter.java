/*
 * Lists PerformedDailyModel entries using the item_performed layout and builds each row's
 * DeleteAlarmDialogBinding by hand. onCreateViewHolder looks up each required child view in turn
 * and throws NullPointerException naming the first one absent. Each holder also receives the
 * context, tracker and viewType the adapter holds at creation. Binding posts an ActionRunnable for
 * the row to the main handler and routes root clicks to PerformedClickHandler, which passes the
 * model to the listener.
 */
package app.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ErrorCallback;
import app.tasks.ActionRunnable;
import app.ui.binding.DeleteAlarmDialogBinding;
import app.viewmodel.tablesave.TableDetailSaveViewModel;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;

import timer2.PerformedDailyModel;

public final class PerformedAdapter extends RecyclerView.Adapter {
    public final Context context;
    public LayoutInflater inflater;
    /**
     * Null means zero rows; onBindViewHolder also skips null or empty lists.
     */
    public List<PerformedDailyModel> items;
    public ErrorCallback<PerformedDailyModel> listener;
    /**
     * tracker and viewType are copied into each holder when it is created, so later changes affect
     * only holders created afterwards.
     */
    public TableDetailSaveViewModel tracker;
    public int viewType;

    public PerformedAdapter(FragmentActivity context) {
        this.context = context;
    }

    public final static class PerformedViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final DeleteAlarmDialogBinding binding;
        public final Context context;
        public final TableDetailSaveViewModel tracker;
        public final int viewType;

        public PerformedViewHolder(DeleteAlarmDialogBinding b, Context context, TableDetailSaveViewModel viewModel, int viewType) {
            super(b.rootLayout);
            this.binding = b;
            this.context = context;
            this.tracker = viewModel;
            this.viewType = viewType;
        }
    }

    @Override
    public final int getItemCount() {
        List<PerformedDailyModel> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater current = this.inflater;
        Context context = this.context;
        // The inflater is built once from the adapter's context and reused.
        if (current == null) {
            this.inflater = LayoutInflater.from(context);
        }

        current = this.inflater;
        View itemView = current.inflate(R.layout.item_performed, parent, false);
        // The item_performed root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) itemView;
        // missingId is set to each id just before its lookup, so on failure it names the first
        // absent view. If gl1 and gl2 exist but iconImage does not, the message names iconImage.
        int missingId = R.id.gl1;
        Guideline guideline = (Guideline) cd.b_2.j(itemView, R.id.gl1);
        if (guideline != null) {
            missingId = R.id.gl2;
            // gl2 only has to exist; it is not passed to the binding.
            if ((Guideline) cd.b_2.j(itemView, R.id.gl2) != null) {
                missingId = R.id.iconImage;
                AppCompatImageView iconImage = (AppCompatImageView) cd.b_2.j(itemView, R.id.iconImage);
                if (iconImage != null) {
                    missingId = R.id.nameActive;
                    TextView nameActive = (TextView) cd.b_2.j(itemView, R.id.nameActive);
                    if (nameActive != null) {
                        missingId = R.id.numberTest;
                        TextView numberTest = (TextView) cd.b_2.j(itemView, R.id.numberTest);
                        if (numberTest != null) {
                            missingId = R.id.parentImage;
                            FrameLayout parentImage = (FrameLayout) cd.b_2.j(itemView, R.id.parentImage);
                            if (parentImage != null) {
                                missingId = R.id.timeActive;
                                TextView timeActive = (TextView) cd.b_2.j(itemView, R.id.timeActive);
                                if (timeActive != null) {
                                    // The root layout fills both of the first two binding
                                    // arguments.
                                    DeleteAlarmDialogBinding binding = new DeleteAlarmDialogBinding(layout, layout,
                                            guideline, iconImage, nameActive, numberTest, parentImage, timeActive);
                                    return new PerformedViewHolder(binding, context, this.tracker, this.viewType);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PerformedViewHolder viewHolder = (PerformedViewHolder) holder;
        List<PerformedDailyModel> list = this.items;
        if (list != null && !list.isEmpty()) {
            PerformedDailyModel performedDailyModel = list.get(position);
            ErrorCallback<PerformedDailyModel> listener = this.listener;
            // Posting defers the ActionRunnable to a later turn of the main looper instead of
            // running it during the bind.
            BaseApplication.mainHandler.post(new ActionRunnable(viewHolder, 4, performedDailyModel));
            // The click listener is replaced on every bind, so a recycled row reports the model it
            // now shows. The listener value is captured here, so later assignments reach only rows
            // bound afterwards.
            viewHolder.binding.rootLayout.setOnClickListener(new PerformedClickHandler(position, performedDailyModel, listener));
        }
    }

}
