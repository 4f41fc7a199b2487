package androidx.recyclerview.widget;

import android.view.View;

/**
 * PagerSnapHelper under its R8 name: a = attachToRecyclerView, c = findSnapView.
 */
public class u_2 extends PagerSnapHelper {

    /** attachToRecyclerView(recyclerView). */
    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** findSnapView(layoutManager). */
    public final View c(RecyclerView.LayoutManager layoutManager) {
        return findSnapView(layoutManager);
    }
}
