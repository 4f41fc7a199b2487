/*
 * Lists TableDetailRoutineProgram rows and lets the user select several of them. Selection lives
 * in each item's isSelectedRv flag, while selectionMode records whether any item is selected and
 * decides whether the row checkboxes show. Each bind adds three throttled RxView subscriptions to
 * disposables. A tap goes to RoutineItemClickAction, while a long press and a checkbox tap are
 * subscribed with actions that call toggleItem, which recounts the selection and passes it to
 * listener.onListLoaded. clearSelection resets everything at once, and onCreateViewHolder checks
 * the inflated layout for every required child before building the binding.
 */
package app.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.e1;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.CustomCheckBox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.binding.StudyActivitiesListBinding;
import app.callback.ListResultCallback;
import compat.ContextColors;
import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;
import app.countdown.IndexedObserver;
import ce.CompositeDisposable;
import com.jakewharton.rxbinding4.view.RxView;
import app.routine.table.TableDetailRoutineProgram;
import textstyle.TextBitmapRenderer;
import app.time.TimeUtils;
import androidx.viewbinding.ViewBindings;

public final class RoutineDetailAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Set by toggleItem and clearSelection. onBindViewHolder reads it to show or hide checkboxes,
     * and RoutineItemClickAction reads it at tap time to choose between toggling and opening the
     * item.
     */
    public boolean selectionMode = false;
    /**
     * Must be non-null before toggleItem or clearSelection run, since both call size() on it
     * without a check. onBindViewHolder and getItemCount tolerate null.
     */
    public List<TableDetailRoutineProgram> items;
    /**
     * onListLoaded receives the current selection after every toggle, and onParcelLoaded receives
     * a tapped item when no selection is active. Either call is skipped while this field is null.
     */
    public ListResultCallback<TableDetailRoutineProgram> listener;
    public LayoutInflater inflater;
    /**
     * Holds every click subscription made in onBindViewHolder. Nothing in this adapter disposes
     * them, so the owner of the adapter decides when they end.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();


    public static final class RoutineViewHolder extends RecyclerView.ViewHolder {

        public final StudyActivitiesListBinding binding;

        public RoutineViewHolder(StudyActivitiesListBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

    }

    public RoutineDetailAdapter(androidx.fragment.app.FragmentActivity context) {
    this.context = context;
    }

    /**
     * Flips the selection of an item and reports the selected items; selection mode ends
     * when nothing stays selected.
     */
    public static final void toggleItem(RoutineDetailAdapter adapter, TableDetailRoutineProgram item,
            RoutineViewHolder holder) {
        // The tapped row's checkbox is set directly here, so it updates even when no full refresh
        // follows below.
        if (item.isSelectedRv) {
            item.isSelectedRv = false;
            ((CustomCheckBox) holder.binding.addNewButtonLayout).setChecked(false);
        } else {
            item.isSelectedRv = true;
            ((CustomCheckBox) holder.binding.addNewButtonLayout).setChecked(true);
        }
        // The selection is rebuilt by scanning all items rather than counted incrementally, so the
        // listener gets a fresh list in adapter order.
        ArrayList<TableDetailRoutineProgram> selected = new ArrayList<>();
        int size = adapter.items.size();
        for (int i = 0; i < size; i++) {
            if (adapter.items.get(i).isSelectedRv) {
                selected.add(adapter.items.get(i));
            }
        }
        // A full refresh happens only when the count becomes 0 or 1, the points where every row's
        // checkbox must appear or disappear. Example: with two items selected, selecting a third
        // gives size 3 and no refresh. Deselecting one of two gives size 1 and a refresh, even
        // though the mode stays on.
        if (selected.size() == 0) {
            adapter.selectionMode = false;
            adapter.notifyDataSetChanged();
        } else {
            adapter.selectionMode = true;
            if (selected.size() == 1) {
                adapter.notifyDataSetChanged();
            }
        }
        ListResultCallback<TableDetailRoutineProgram> listener = adapter.listener;
        if (listener != null) {
            listener.onListLoaded(selected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // Inflated with attachToRoot false, because the RecyclerView attaches row views itself.
        View itemView = inflater.inflate(R.layout.item_detail_routine,parent,false);
        ConstraintLayout layout = (ConstraintLayout) itemView;
        // missingId is set to each view's id just before that view is looked up, so a failed
        // lookup makes the exception name the first absent view. gl1, gl2, parentImage and shadow
        // are only checked for presence; they are not kept in the binding.
        int missingId = R.id.chDelete;
        CustomCheckBox checkBox = (CustomCheckBox) ViewBindings.findChildViewById(itemView, R.id.chDelete);
        if (checkBox != null) {
            missingId = R.id.gl1;
            if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl1) != null) {
                missingId = R.id.gl2;
                if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl2) != null) {
                    missingId = R.id.iconImage;
                    AppCompatImageView iconImage =
                            (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iconImage);
                    if (iconImage != null) {
                        missingId = R.id.nameActive;
                        TextView nameActive = (TextView) ViewBindings.findChildViewById(itemView, R.id.nameActive);
                        if (nameActive != null) {
                            missingId = R.id.parentImage;
                            if ((FrameLayout) ViewBindings.findChildViewById(itemView, R.id.parentImage) != null) {
                                missingId = R.id.shadow;
                                if (ViewBindings.findChildViewById(itemView, R.id.shadow) != null) {
                                    missingId = R.id.timeActive;
                                    TextView timeActive =
                                            (TextView) ViewBindings.findChildViewById(itemView, R.id.timeActive);
                                    if (timeActive != null) {
                                        StudyActivitiesListBinding binding = new StudyActivitiesListBinding(layout,
                                                layout, checkBox, iconImage, nameActive, timeActive);
                                        return new RoutineViewHolder(binding);
                                    }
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoutineViewHolder mHolder = (RoutineViewHolder) holder;
        if (items != null) {
            TableDetailRoutineProgram item = items.get(position);
            // INVISIBLE rather than GONE keeps the checkbox's space, so row content does not shift
            // when selection mode changes.
            if(selectionMode) {
                ((CustomCheckBox) mHolder.binding.addNewButtonLayout).setVisibility(View.VISIBLE);
                ((CustomCheckBox) mHolder.binding.addNewButtonLayout).setChecked(item.isSelectedRv);
            } else {
                ((CustomCheckBox) mHolder.binding.addNewButtonLayout).setVisibility(View.INVISIBLE);
            }

            // Rows with isStudyNoStudy equal to 1 get the study icon and a colored suffix naming
            // the type. Any other value gets the no-study icon and the bare title.
            if(item.isStudyNoStudy == 1) {
                int color;
                SpannableString typeText;
                RelativeSizeSpan sizeSpan;
                // isTestDescription equal to 1 picks the test label and anything else the
                // descriptive label. The two branches differ only in that string.
                if (item.isTestDescription == 1) {
                    String removeTitle = TimeUtils.truncateTitle(item.nameActivity);
                    mHolder.binding.titleText.setText(removeTitle);
                    BaseApplication.ContextProvider.currentContext();
                    String type = context.getResources().getString(R.string.test);
                    String remove = " ( "+ type + " ) ";
                    color = ContextColors.getColor(context,R.color.color_text_3);
                    typeText = e1.e("txt", remove, remove);
                    sizeSpan = new RelativeSizeSpan(0.7f);
                } else {
                    String removeTitle = TimeUtils.truncateTitle(item.nameActivity);
                    mHolder.binding.titleText.setText(removeTitle);
                    BaseApplication.ContextProvider.currentContext();
                    String type = context.getResources().getString(R.string.descriptive);
                    String remove = " ( "+ type + " ) ";
                    color = ContextColors.getColor(context,R.color.color_text_3);
                    typeText = e1.e("txt", remove, remove);
                    sizeSpan = new RelativeSizeSpan(0.7f);
                }
                ForegroundColorSpan colorSpan =
                        androidx.viewpager2.adapter.a_2.b(typeText, sizeSpan, 0, 33, color);
                // setText above replaced the title first, so appending the suffix here adds it
                // exactly once, even on a recycled view.
                typeText.setSpan(colorSpan, 0, typeText.length(), 33);
                mHolder.binding.titleText.append(typeText);
                mHolder.binding.addButton.setImageResource(R.drawable.img_study);
            } else {
                mHolder.binding.addButton.setImageResource(R.drawable.img_no_study);
                String removeTitle = TimeUtils.truncateTitle(item.nameActivity);
                mHolder.binding.titleText.setText(removeTitle);
            }
            // The time line also starts with setText before append, for the same reason. It shows
            // the run-time label in color_text_2 followed by the start-end range in color_text_3,
            // both at scale 1.
            String timeActive = TimeUtils.formatTimeRange(item.startTimeTxt, item.endTimeTxt);
            String runTime = context.getResources().getString(R.string.run_time);
            ((TextView) mHolder.binding.recyclerList).setText
                    (TextBitmapRenderer.styledText(BaseApplication.ContextProvider.currentContext(),runTime + "  ",
                            ContextColors.getColor(context,R.color.color_text_2),
                            1f));
            ((TextView) mHolder.binding.recyclerList).append
                    (TextBitmapRenderer.styledText(BaseApplication.ContextProvider.currentContext(),timeActive,
                            ContextColors.getColor(context,R.color.color_text_3),
                            1f));

            // Every bind adds a new subscription for this row. throttleFirst passes the first
            // click and drops any further clicks within one second.
            disposables.add(RxView.clicks(mHolder.binding.contentLayout)
                    .throttleFirst(1000L,TimeUnit.MILLISECONDS)
                    .subscribe(new FunctionWrapper(4, new RoutineItemClickAction(this,item,mHolder,position))));

            // A long press toggles selection through ItemToggleAction, which is how selection mode
            // starts from nothing selected.
            disposables.add(RxView.longClicks(mHolder.binding.contentLayout)
                    .throttleFirst(1000L,TimeUnit.MILLISECONDS)
                    .subscribe(new IndexedConsumer(6, new ItemToggleAction(this,item,mHolder,position))));

            // Tapping the checkbox itself also toggles the item through toggleItem.
            disposables.add(RxView.clicks((CustomCheckBox) mHolder.binding.addNewButtonLayout)
                    .throttleFirst(1000L,TimeUnit.MILLISECONDS)
                    .subscribe(new IndexedObserver(4, new DeleteToggleAction(this,item,mHolder,position))));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Unselects every item and leaves selection mode with one full refresh, which hides all
     * checkboxes. The listener is not told of the empty selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {
        selectionMode = false;
        int size = items.size();
        for (int i = 0; i < size; i++) {
        items.get(i).isSelectedRv = false;
        }
        notifyDataSetChanged();
    }

}
