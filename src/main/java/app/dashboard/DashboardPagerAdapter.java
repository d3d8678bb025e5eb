/*
 * Feeds a ViewPager2 from a list of fragments that the owner fills, one per tab.
 */
package app.dashboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The dashboard's pages: one fragment a tab, in tab order. */
public final class DashboardPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public DashboardPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than a new one; a position at or past the list's
        // size throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
