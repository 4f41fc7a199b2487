/*
 * RecyclerView adapter that lists Android version numbers, one row each, with the selected version
 * highlighted. Rows are inflated from item_os_android and bound by hand, then filled from
 * versions. A value of 0 shows the all-versions label, and any other number shows the android
 * label followed by that number. Every bind attaches a fresh click handler built from the adapter,
 * the holder and the value 1. versions and selectedOs are plain public fields with no change
 * notification here. Whoever replaces them must tell the adapter to redraw, or the rows keep
 * showing old data.
 */
package ui.osversion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import app.analysis.HolderClickListener;
import app.ui.binding.ItemOsAndroidBinding;

import java.util.Collections;
import java.util.List;

public final class OsAdapter extends RecyclerView.Adapter {
    /**
     * Created on the first onCreateViewHolder call and reused for every later row.
     */
    public LayoutInflater inflater;
    public OnOsSelectedListener listener;
    /**
     * Holds a version value, not a row position. For versions [0, 10, 11], a value of 11
     * highlights the third row and 0 highlights the first.
     */
    public int selectedOs;
    public final Context context;
    /**
     * Starts as an immutable empty list, so the item count is 0 until a new list is assigned.
     */
    public List<Integer> versions;

    public interface OnOsSelectedListener {
        void onOsSelected(int version);
    }

    public OsAdapter(Context context) {
        this.context = context;
        versions = Collections.emptyList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OsViewHolder osViewHolder = (OsViewHolder) viewHolder;
        int i2 = this.selectedOs;
        List<Integer> list = this.versions;
        Context context = this.context;
        // Each entry is read as a Number, so a null entry would throw here.
        if (((Number) list.get(i)).intValue() == 0) {
            TextView txtTime = osViewHolder.binding.txtTime;
            txtTime.setText(context.getResources().getString(R.string.all_versions));
        } else {
            TextView txtTime = osViewHolder.binding.txtTime;
            // For a value of 12, the row reads the android string, a space, then 12.
            txtTime.setText(context.getResources().getString(R.string.android) + " " + list.get(i));
        }
        // The selected row gets a highlight shape and a tick icon. Other rows get their
        // background reset and the icon cleared.
        if (((Number) list.get(i)).intValue() == i2) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_select_item_analyze_os);
            osViewHolder.binding.itemLayout.setBackground(drawable);
            Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.ic_tick);

            osViewHolder.binding.iconTime.setImageDrawable(drawable2);
        } else {
            ConstraintLayout itemLayout = osViewHolder.binding.itemLayout;
            itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.shape_analyze_item_default));
            osViewHolder.binding.iconTime.setImageDrawable(null);
        }
        ConstraintLayout constraintLayout = osViewHolder.binding.itemLayout;
        // A new handler on every bind replaces the one from the row's earlier use, so a recycled
        // row acts on its current holder.
        HolderClickListener holderClickListener = new HolderClickListener(this, osViewHolder, 1);
        constraintLayout.setOnClickListener(holderClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        LayoutInflater layoutInflater = inflater;
        // attachToRoot is false because RecyclerView attaches the row itself later.
        View inflate = layoutInflater.inflate(R.layout.item_os_android, parent, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int i = R.id.btnTime;
        FrameLayout btnTime = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnTime);
        if (btnTime != null) {
            i = R.id.gl2;
            // gl2 must exist but is not kept in the binding; gl3 is kept.
            if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.gl2) != null) {
                i = R.id.gl3;
                Guideline gl3 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl3);
                if (gl3 != null) {
                    i = R.id.iconTime;
                    AppCompatImageView iconTime = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iconTime);
                    if (iconTime != null) {
                        // The inflated root is the item layout itself, and it is passed to the
                        // binding twice: as root and as itemLayout.
                        ConstraintLayout itemLayout = (ConstraintLayout) inflate;
                        i = R.id.txtTime;
                        TextView txtTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTime);
                        if (txtTime != null) {
                            ItemOsAndroidBinding itemOsAndroidBinding =
                                    new ItemOsAndroidBinding(itemLayout, btnTime, gl3, iconTime, itemLayout, txtTime);
                            return new OsViewHolder(itemOsAndroidBinding);
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing. i still holds the ID checked last, for
        // example R.id.iconTime if that lookup failed.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return versions.size();
    }

    public static final class OsViewHolder extends RecyclerView.ViewHolder {
        public final ItemOsAndroidBinding binding;

        public OsViewHolder(ItemOsAndroidBinding itemOsAndroidBinding) {
            // The binding's root is cast back to ConstraintLayout to serve as the holder's item
            // view.
            super((ConstraintLayout) itemOsAndroidBinding.root);
            this.binding = itemOsAndroidBinding;
        }
    }
}
