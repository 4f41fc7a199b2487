/*
 * Lists the activity entries of a table in a RecyclerView with a multi-select mode. Each row shows
 * a time range or manual-registration text, a type label and, while selecting, a checkbox; each
 * bind also posts ActionRunnable kind 0 to start the row's countdown text. Plain taps go to
 * DetailClickListener, while long presses and checkbox taps go to toggleSelection. toggleSelection
 * keeps selectionMode in step with the entities' isSelectedRv flags and reports the selected
 * entities to listener. clearSelection resets every flag and leaves selection mode.
 */
package app.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import app.callback.ListResultCallback;
import app.preferences.SettingsKt;
import app.time.TimeUtils;
import app.ui.binding.SetAlarmTypeStudyBinding;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import app.tabledetail.ActivityEntity;
import com.vellavan.customview.CustomCheckBox;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import me.grantland.widget.AutofitTextView;

public final class DetailAdapter extends RecyclerView.Adapter {
    public final Context context;
    public LayoutInflater inflater;
    /**
     * Assigned by the caller; binding, toggleSelection and clearSelection assert it is non-null.
     */
    public ArrayList<ActivityEntity> items;
    /**
     * Receives the selected list after each toggle, and a single entity on a plain tap outside
     * selection mode; may be null.
     */
    public ListResultCallback<ActivityEntity> listener;
    /**
     * True while at least one entity is selected, as toggleSelection keeps it. While true, taps
     * toggle selection instead of opening the entity, and checkboxes are shown.
     */
    public boolean selectionMode;

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final SetAlarmTypeStudyBinding binding;

        public DetailViewHolder(SetAlarmTypeStudyBinding setAlarmTypeStudyBinding) {
            super(setAlarmTypeStudyBinding.rootLayout);
            this.binding = setAlarmTypeStudyBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public DetailAdapter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this.context);
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        View itemView = layoutInflater.inflate(R.layout.item_detail_done_with_delete, parent, false);
        // Bind the item views; the first missing one is reported by its ID.
        int missingId = R.id.c1;
        AutofitTextView c1View = (AutofitTextView) ViewBindings.findChildViewById(itemView, R.id.c1);
        if (c1View != null) {
            missingId = R.id.c2;
            AutofitTextView c2View = (AutofitTextView) ViewBindings.findChildViewById(itemView, R.id.c2);
            if (c2View != null) {
                missingId = R.id.c4;
                TextView c4View = (TextView) ViewBindings.findChildViewById(itemView, R.id.c4);
                if (c4View != null) {
                    missingId = R.id.checkBox;
                    CustomCheckBox checkBox = (CustomCheckBox) ViewBindings.findChildViewById(itemView, R.id.checkBox);
                    if (checkBox != null) {
                        missingId = R.id.gl1;
                        // The four guidelines are only checked for presence; the binding does not
                        // keep them.
                        if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl1) != null) {
                            missingId = R.id.gl2;
                            if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl2) != null) {
                                missingId = R.id.gl3;
                                if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl3) != null) {
                                    missingId = R.id.gl4;
                                    if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl4) != null) {
                                        missingId = R.id.numberTest;
                                        TextView numberTest = (TextView) ViewBindings.findChildViewById(itemView, R.id.numberTest);
                                        if (numberTest != null) {
                                            ConstraintLayout layout = (ConstraintLayout) itemView;
                                            // The root ConstraintLayout is passed as both the root
                                            // and the item layout.
                                            SetAlarmTypeStudyBinding binding = new SetAlarmTypeStudyBinding(layout, c1View, c2View, c4View, checkBox, numberTest, layout);
                                            return new DetailViewHolder(binding);
                                        }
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
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        ArrayList<ActivityEntity> list = this.items;
        Intrinsics.checkNotNull(list);
        Object obj = list.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list!![position]");
        ActivityEntity entity = (ActivityEntity) obj;
        Context context = this.context;
        // context is final and set in the constructor; a null context leaves the row unbound.
        if (context != null) {
            SetAlarmTypeStudyBinding binding = holder.binding;
            // Hidden first so a recycled row never keeps an old delete button. Only a test row
            // outside selection mode can show it again below.
            binding.deleteButton.setVisibility(View.INVISIBLE);
            if (this.selectionMode) {
                CustomCheckBox checkBox = (CustomCheckBox) binding.checkBox;
                checkBox.setVisibility(View.VISIBLE);
                // The checkbox mirrors the entity's own flag, so the selection survives recycling.
                checkBox.setChecked(entity.isSelectedRv);
            } else {
                ((CustomCheckBox) binding.checkBox).setVisibility(View.INVISIBLE);
            }
            Resources resources;
            // Types 1 and 2 show a start to end range, type 3 a fixed label; other types clear the
            // detail text.
            switch (entity.isWayTimerAlarmManual) {
                case 1:
                case 2:
                    SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext());
                    String strTime = entity.startTimeTxt;
                    String endTime = entity.endTimeTxt;
                    String timeTexture;
                    // Formatting runs while holding the TimeUtils.class lock, so it never overlaps
                    // other code locked on that class.
                    synchronized (TimeUtils.class) {
                        timeTexture = "";
                        try {
                            StringBuilder sb = new StringBuilder();
                            // AppUtils.counter picks the separator: 2 gives " to ", and any other
                            // value gives the other literal separator.
                            if (AppUtils.counter == 2) {
                                // substring(11, 16) takes five characters, at indexes 11 to 15.
                                // Shorter text throws, and the catch leaves timeTexture empty.
                                sb.append(strTime.substring(11, 16));
                                sb.append(" to ");
                                sb.append(endTime.substring(11, 16));
                            } else {
                                sb.append(strTime.substring(11, 16));
                                sb.append(" \u0627\u0644\u06cc ");
                                sb.append(endTime.substring(11, 16));
                            }
                            timeTexture = sb.toString();
                        } catch (Exception e) {
                        }
                    }
                    binding.detailText.setText(timeTexture);
                    break;
                case 3:
                    resources = context.getResources();
                    String txtTime = null;
                    // A null Resources leaves txtTime null, which clears the text.
                    if (resources != null) {
                        txtTime = resources.getString(R.string.manual_registration);
                    }
                    binding.detailText.setText(txtTime);
                    break;
                default:
                    binding.detailText.setText("");
                    break;
            }
            TextView cTV = binding.typeText;
            // isTestDescription 1 gives the test label and may show delete, 2 gives descriptive,
            // and any other value gives non_study.
            switch (entity.isTestDescription) {
                case 1:
                    cTV.setText(context.getResources().getString(R.string.test));
                    if (!this.selectionMode) {
                        // Delete is offered only when numberSolvedTest is 0 and isRegisterTest is
                        // false.
                        if (entity.numberSolvedTest != 0 || entity.isRegisterTest) {
                            binding.deleteButton.setVisibility(View.INVISIBLE);
                            break;
                        } else {
                            binding.deleteButton.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    break;
                case 2:
                    resources = context.getResources();
                    cTV.setText(resources.getString(R.string.descriptive));
                    break;
                default:
                    resources = context.getResources();
                    cTV.setText(resources.getString(R.string.non_study));
                    break;
            }
            // Posted to the main handler so the countdown starts after this bind returns.
            BaseApplication.mainHandler.post(new ActionRunnable(
                    context, holder, entity, 0));
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.itemLayout;
            // Listeners are rebuilt on every bind so they capture this row's current entity and
            // holder.
            constraintLayout.setOnClickListener(new DetailClickListener(
                    this, entity, holder, position));
            constraintLayout.setOnLongClickListener(new DetailLongClickListener(
                    this, entity, holder, position));
            ((CustomCheckBox) binding.checkBox).setOnClickListener(new DetailCheckListener(
                    this, entity, holder, position));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void toggleSelection(ActivityEntity entity, DetailViewHolder holder) {
        if (entity.isSelectedRv) {
            entity.isSelectedRv = false;
            ((CustomCheckBox) holder.binding.checkBox).setChecked(false);
        } else {
            entity.isSelectedRv = true;
            ((CustomCheckBox) holder.binding.checkBox).setChecked(true);
        }
        ArrayList selectedList = new ArrayList();
        ArrayList list = this.items;
        Intrinsics.checkNotNull(list);
        int size = list.size();
        // The collected list keeps the order of items.
        for (int i = 0; i < size; i++) {
            ArrayList list2 = this.items;
            Intrinsics.checkNotNull(list2);
            if (((ActivityEntity) list2.get(i)).isSelectedRv) {
                ArrayList list3 = this.items;
                Intrinsics.checkNotNull(list3);
                selectedList.add(list3.get(i));
            }
        }
        // Example: deselecting the last checked row gives size 0, so all checkboxes are hidden
        // again.
        if (selectedList.size() == 0) {
            this.selectionMode = false;
            notifyDataSetChanged();
        } else {
            this.selectionMode = true;
            if (selectedList.size() == 1) {
                notifyDataSetChanged();
            }
        }
        ListResultCallback<ActivityEntity> listenerC = this.listener;
        if (listenerC != null) {
            listenerC.onListLoaded(selectedList);
        }
    }

    /**
     * Unlike toggleSelection, this does not notify the listener.
     */
    public final void clearSelection() {
        this.selectionMode = false;
        ArrayList list = this.items;
        Intrinsics.checkNotNull(list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ArrayList list2 = this.items;
            Intrinsics.checkNotNull(list2);
            ((ActivityEntity) list2.get(i)).isSelectedRv = false;
        }
        notifyDataSetChanged();
    }
}
