/*
 * Backs a ViewPager with fragments and tab titles held in two parallel lists, which callers fill.
 * getCount follows pages, and getPageTitle reads titles at the same position. showTitles is set
 * true in the constructor, so titles needs an entry for every page.
 */
package app.detail;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentStatePagerAdapter {
    /**
     * getItem returns these same instances, so each position maps to one fixed fragment object.
     */
    public final ArrayList<Fragment> pages = new ArrayList<>();
    public final boolean showTitles;
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.pages.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        // Saves the page's state (if added) and removes the fragment in the pending transaction.
        super.destroyItem(viewGroup, position, obj);
    }

    public FragmentTabAdapter(FragmentManager fm) {
        // requireNonNull throws at construction when the FragmentManager is null.
        super(Objects.requireNonNull(fm));
        this.showTitles = true;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (this.showTitles) {
            // Throws IndexOutOfBoundsException when titles is shorter than pages.
            return (CharSequence) titles.get(position);
        }
        return null;
    }
}
