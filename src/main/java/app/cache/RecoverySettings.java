package app.cache;

import android.content.SharedPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DatabaseRecovery kept in shared preferences, so the mark outlives the process that met the
 * error. In a debug build each mark is also logged.
 */
public final class RecoverySettings implements DatabaseRecovery {
    public final SharedPreferences preferences;
    public final boolean debug;
    public final Logger logger = LoggerFactory.getLogger(RecoverySettings.class);

    public RecoverySettings(SharedPreferences preferences, boolean debug) {
        this.preferences = preferences;
        this.debug = debug;
    }

    @Override
    public final void recover() {
        if (this.debug) {
            this.logger.warn("Database marked for recovery.");
        }
        this.preferences.edit().putBoolean("needsRecovery", true).apply();
    }

    @Override
    public final boolean needsRecovery() {
        return this.preferences.getBoolean("needsRecovery", false);
    }

    @Override
    public final void markRecovered() {
        this.preferences.edit().remove("needsRecovery").apply();
    }
}
