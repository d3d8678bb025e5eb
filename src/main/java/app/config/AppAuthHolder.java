package app.config;

import com.google.common.base.Optional;

/**
 * Holds the app-authentication config (AppUtils.getAuthConfig reads it). The app's start sets the
 * instance; until then getInstance() returns null.
 */
public final class AppAuthHolder {
    private static volatile AppAuthHolder instance;

    public final Optional optionalConfig;

    public AppAuthHolder(Optional optionalConfig) {
        this.optionalConfig = optionalConfig;
    }

    public static AppAuthHolder getInstance() {
        return instance;
    }

    public static void setInstance(AppAuthHolder holder) {
        instance = holder;
    }
}
