package app.listeners;

import auth.callback.ErrorCallback;
import auth.callback.SuccessCallback;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view.AppAuthenticationSettingsActivity;

/**
 * The device credential prompt of the app-access settings screen: a confirmed credential turns the
 * shown replacement on; a failed or cancelled prompt leaves the switch off.
 */
public final class LockscreenPromptCallback implements SuccessCallback, ErrorCallback {
    public final AppAuthenticationSettingsActivity activity;

    public LockscreenPromptCallback(AppAuthenticationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.presenter.setLayoutType2(activity.setting.replacement);
    }

    @Override
    public final void onError() {
        activity.setSettingEnabled(false);
    }
}
