/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller; the item count and each
 * position's fragment come straight from that list, which is kept by reference rather than copied.
 */
package app.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for the position instead of creating a new one.
        return this.fragments.get(position);
    }

    public PagerFragmentAdapter(FragmentManager fm, Lifecycle lifecycle, ArrayList<Fragment> arrayList) {
        // requireNonNull throws at construction when the FragmentManager is null.
        super(Objects.requireNonNull(fm), lifecycle);
        this.fragments = arrayList;
    }
}
