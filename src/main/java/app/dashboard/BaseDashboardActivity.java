/*
 * Builds a dashboard screen from a tab list, with a bottom navigation bar and a fragment pager.
 * onCreate reads the tabs from the SxbDashboardActivity subclass. For each tab it adds one menu
 * item whose id is the tab's list index, and appends that tab's fragment to the pager adapter in
 * the same order, so menu id N and page N belong to the same tab. The binding is built lazily and
 * reused after first access.
 */
package app.dashboard;

import app.di.definitions.MultiActionHandler;
import app.di.definitions.SwitchingSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import databinding.DashboardBinding;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import app.di9.NullaryFunction;

public abstract class BaseDashboardActivity extends AppCompatActivity {

    /**
     * The supplier runs only on the first getValue call, and later calls return the same
     * DashboardBinding.
     */
    public final Lazy binding = LazyKt.lazy(new SwitchingSupplier(this, 19));

    /**
     * Assigned in onCreate before any tab is added, and the reads below throw if it is still
     * unset.
     */
    public DashboardPagerAdapter pagerAdapter;

    public final DashboardBinding getBinding() {
        return (DashboardBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Bundle hackyWorkaroundSavedInstanceState;
        // Both branches give super.onCreate a non-null bundle with the padding flag set to true,
        // reusing the restored bundle when one exists.
        if (savedInstanceState != null) {
            savedInstanceState.putBoolean("keyShouldNotInsertNavigationBarPadding", true);
            hackyWorkaroundSavedInstanceState = savedInstanceState;
        } else {
            hackyWorkaroundSavedInstanceState = new Bundle();
            hackyWorkaroundSavedInstanceState.putBoolean("keyShouldNotInsertNavigationBarPadding", true);
        }
        super.onCreate(hackyWorkaroundSavedInstanceState);

        // Skip ahead a few generated view ids.
        for (int i = 0; i < 10; i++) {
            View.generateViewId();
        }

        setContentView(getBinding().root);

        // Swiping is off, so the pager moves only through setCurrentItem calls.
        getBinding().viewPager.setUserInputEnabled(false);

        this.pagerAdapter = new DashboardPagerAdapter(this);

        final List tabs = ((SxbDashboardActivity) this).tabs;
        // The range is inclusive, so three tabs give indexes 0, 1 and 2, while an empty list gives
        // 0..-1 and the loop never runs.
        final Iterator iterator = new IntRange(0, tabs.size() - 1).iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            final int index = ((IntProgressionIterator) iterator).nextInt();
            final Tab tab = (Tab) tabs.get(index);
            final Menu menu = getBinding().bottomNavigation.getMenu();
            // The item id is the tab index, so id 0 is the first tab.
            final MenuItem item = menu.add(0, index, 0, tab.title.getText());
            item.setIcon(tab.icon);

            final int showAsAction;
            // Maps the enum ordinal onto a MenuItem constant, and any ordinal above 4 throws.
            switch (tab.showAsAction.ordinal()) {
                case 0:
                    showAsAction = MenuItem.SHOW_AS_ACTION_NEVER;
                    break;
                case 1:
                    showAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
                    break;
                case 2:
                    showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS;
                    break;
                case 3:
                    showAsAction = MenuItem.SHOW_AS_ACTION_WITH_TEXT;
                    break;
                case 4:
                    showAsAction = MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            item.setShowAsAction(showAsAction);

            final DashboardPagerAdapter adapter = this.pagerAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalFragmentStateAdapter");
                throw null;
            }
            // Each tab gets a fresh fragment, appended so its adapter position equals its menu id.
            final Fragment fragment = (Fragment) tab.fragmentFactory.invoke();
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            adapter.fragments.add(fragment);
        }

        final DashboardBinding dashboardBinding = getBinding();
        dashboardBinding.bottomNavigation.setOnItemSelectedListener(
                new MultiActionHandler(this, 17)
        );
        // Selects id 0, the first tab's item.
        dashboardBinding.bottomNavigation.setSelectedItemId(0);

        final DashboardPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalFragmentStateAdapter");
            throw null;
        }
        final ViewPager2 viewPager = dashboardBinding.viewPager;
        viewPager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are tabs lets every created page stay alive
        // while tabs change.
        viewPager.setOffscreenPageLimit(tabs.size());
        // Passing false jumps to the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }
}
