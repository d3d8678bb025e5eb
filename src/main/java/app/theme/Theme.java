package app.theme;

/** The system's light or dark mode (AppUtils.getThemeMode); callers switch on the ordinal. */
public enum Theme {
    LIGHT,
    DARK
}
