package com.google.android.material.tabs;

/**
 * Accessor in Material's own package (not a stand-in): the app's copy of Material's tab indicator
 * code (app.rating.events.CompatHelpers.getTabBounds) sizes the indicator on the tab's content,
 * which TabLayout.TabView keeps package-private. It forwards to those members and does nothing else.
 */
public final class TabViewAccess {
    private TabViewAccess() {
    }

    public static int contentWidth(TabLayout.TabView tabView) {
        return tabView.getContentWidth();
    }

    public static int contentHeight(TabLayout.TabView tabView) {
        return tabView.getContentHeight();
    }
}
