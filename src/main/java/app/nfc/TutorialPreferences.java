/*
 * Stores the tutorial-seen flag as one boolean in the given SharedPreferences; isEnabled reads it
 * and markTutorialSeen sets it.
 */
package app.nfc;

import android.content.SharedPreferences;

/**
 * Keeps in the given preferences whether the tutorial was seen.
 */
public final class TutorialPreferences implements NfcService {
    private static final String TUTORIAL_SEEN_KEY = "tutorial_seen";

    public final SharedPreferences preferences;

    public TutorialPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isEnabled() {
        // False until markTutorialSeen has run, since a missing key falls back to false.
        return preferences.getBoolean(TUTORIAL_SEEN_KEY, false);
    }

    @Override
    public void markTutorialSeen() {
        preferences.edit().putBoolean(TUTORIAL_SEEN_KEY, true).apply();
    }
}
