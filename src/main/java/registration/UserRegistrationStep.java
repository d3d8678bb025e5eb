/*
 * Launch step driven by a one-time preference flag. While the flag is unset, it sets the flag and
 * asks for the registration activity with request code 2. Once the flag is set, it returns a
 * ChannelCheckEmpty requirement instead.
 */
package registration;

import android.content.Intent;
import android.content.SharedPreferences;

import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;

/**
 * Evaluates whether the user registration flow should be presented to the user. The registration is shown only once,
 * check is based on preferences
 */
public final class UserRegistrationStep implements LaunchStep {

    private static final String USER_REGISTRATION_ALREADY_SHOWN_KEY = "USER_REGISTRATION_ALREADY_SHOWN_KEY";
    private static final int REQUEST_CODE = 2;

    public final SharedPreferences preferences;
    public final Intent launchIntent;

    public UserRegistrationStep(final SharedPreferences preferences,final Intent launchIntent) {
        this.preferences = preferences;
        this.launchIntent = launchIntent;
    }

    @Override
    public final LaunchStep.LaunchRequirement execute() {
        if (preferences.getBoolean(USER_REGISTRATION_ALREADY_SHOWN_KEY, false)) {
            return new ChannelCheckEmpty();
        }

        // The flag is written before the activity is requested, so the flow counts as shown even
        // if the user leaves it unfinished. apply updates the in-memory value at once and writes
        // to disk in the background.
        final SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(USER_REGISTRATION_ALREADY_SHOWN_KEY, true);
        edit.apply();

        return new ActivityRequired(launchIntent, REQUEST_CODE);
    }
}
