package app.config;

/**
 * The app's own settings that the screens read through {@link #instance}. noticeSuffix is the
 * text that the set-new-password screen puts after the SMS one-time-password security notice; the
 * app gives none of its own, so the notice ends with the resource text.
 */
public final class AppSettings {
    public static final AppSettings instance = new AppSettings();

    public String noticeSuffix = "";
}
