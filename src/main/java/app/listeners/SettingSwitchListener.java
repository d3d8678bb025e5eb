package app.listeners;

import android.view.View;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view.AppAuthenticationSettingsActivity;

/**
 * The app-access setting row's switch: a tap on a switched-on row turns app authentication off;
 * a tap on a switched-off row turns it on, after the user confirms with the biometric prompt
 * (local option 3, BIOMETRICS) or the device credential prompt (4, LOCKSCREEN) when the
 * replacement is one of those.
 */
public final class SettingSwitchListener implements View.OnClickListener {
    public final AppAuthenticationSettingsActivity activity;
    public final boolean checked;

    public SettingSwitchListener(AppAuthenticationSettingsActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public final void onClick(View view) {
        if (checked) {
            activity.presenter.disableReplacement();
        } else if (activity.setting.replacement.local == 3) {
            activity.showBiometricPrompt();
        } else if (activity.setting.replacement.local == 4) {
            activity.showLockscreenPrompt();
        } else {
            activity.presenter.setLayoutType2(activity.setting.replacement);
        }
    }
}
