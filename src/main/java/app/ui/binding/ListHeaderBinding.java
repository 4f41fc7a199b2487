package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rootView, passed second, is not kept. Argument order differs from field order.
 */
public final class ListHeaderBinding {
    public final TextView footerText;

    public final TextView headerText;

    public final RecyclerView recyclerList;

    public ListHeaderBinding(TextView footerText, ConstraintLayout rootView,
                             RecyclerView recyclerList, TextView headerText) {
        this.footerText = footerText;
        this.recyclerList = recyclerList;
        this.headerText = headerText;
    }

}
