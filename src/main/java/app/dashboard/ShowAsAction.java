package app.dashboard;

/**
 * How a dashboard tab's menu item shows in the action bar; BaseDashboardActivity maps each to
 * the MenuItem flag of the same name, by declaration order.
 */
public enum ShowAsAction {
    NEVER,
    IF_ROOM,
    ALWAYS,
    WITH_TEXT,
    COLLAPSE_ACTION_VIEW
}
