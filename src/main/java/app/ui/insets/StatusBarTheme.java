package app.ui.insets;

/** Status bar look an activity keeps in its saved state; NORMAL follows the app theme. */
public enum StatusBarTheme {
    NORMAL
}
