package app.tabs;

/** The dashboard tab state's static read by the bottom navigation (MultiActionHandler kind 17); it stays 0. */
public final class TabState {
    public static final int selectedTab = 0;

    private TabState() {
    }
}
