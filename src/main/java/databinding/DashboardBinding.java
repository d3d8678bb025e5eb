/*
 * Groups the three views the host works with, so it reaches the pager and navigation bar directly,
 * and exposes the root through ViewBinding.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of tpmw_activity_tab_navigation, as the dashboard host finds them.
 */
public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    public DashboardBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root layout given to the constructor as the binding's top view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
