package app.auth8;

import android.content.SharedPreferences;

/**
 * The current key alias of one key configuration, kept in that configuration's preferences under
 * aliasKey. Until enroll stores a new alias, the configured alias itself names the key.
 */
public final class KeyAliasStore {
    public final SharedPreferences preferences;
    public final String aliasKey;

    public KeyAliasStore(SharedPreferences preferences, String aliasKey) {
        this.preferences = preferences;
        this.aliasKey = aliasKey;
    }

    public final String getAlias() {
        return preferences.getString(aliasKey, aliasKey);
    }
}
