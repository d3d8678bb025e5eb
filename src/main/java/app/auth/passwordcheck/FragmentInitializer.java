/*
 * Builds one object per call, picked by kind. Kind 0 reads the fragment's binding value and kind 1
 * wraps the fragment in a DoubleBackPressCallback. Any other kind assembles a RendaTixLoginConfig
 * from string resources, input-field configs, validators bound to the fragment, error-message
 * configs, the account-locked screen action and the change-identity dialog. Nothing is cached
 * here: kinds 1 and above make a fresh object on every invoke, so the caller decides how often
 * each part is built.
 */
package app.auth.passwordcheck;

import android.graphics.drawable.Drawable;

import app.config.AppSettings;
import app.di.definitions.ScreenActionHandler;
import app.event.AllowedDialogConfig;
import app.event.AuthOtpPresenterHolder;
import app.event.RendaTixLoginConfig;
import app.event.SecondaryButtonConfig;
import app.event.TopErrorMessageConfig;
import app.event.TopErrorMessageConfigWithButton;
import app.input.PasswordVisibilityIcon;
import app.login2.RendaTixOtpBottomSheetConfig;
import app.login2.RequestAgainButtonConfig;
import app.merchant.widget.ClickDispatcher;
import app.ui.listeners.ImeAction;
import app.utils.AppUtils;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAccountLockedActivity;
import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.functions.Function0;

import ui.ActivityUtils;
import ui.input.CredentialInputFieldConfig;
import ui.input.EmailInputType;
import ui.input.PasswordInputType;

/**
 * The lazily built parts of the RendaTix login fragment, picked by kind: 0 is the binding of its
 * view (the login sheet), 1 the back-press callback that asks for a second press during user
 * authentication, and any other kind the login screen's configuration.
 */
public final class FragmentInitializer implements Function0 {
    /**
     * Every kind reads from this fragment, so it must stay attached while invoke runs, because the
     * default branch calls requireContext.
     */
    public final BiometricSettingsFragment fragment;
    /**
     * Only 0 and 1 are matched explicitly; any other value, for example 2 or -1, falls through to
     * the login configuration.
     */
    public final int kind;

    public FragmentInitializer(BiometricSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BiometricSettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The cast needs the fragment to be an AuthOtpPresenterHolder; any other fragment
                // passed with kind 0 throws a ClassCastException here.
                return ((AuthOtpPresenterHolder) fragment).binding.getValue();
            case 1:
                return new DoubleBackPressCallback(fragment);
            default:
                // The password field has the visibility toggle when its drawable is there; the
                // security notice is the resource text, then a space, then the notice suffix, as
                // on the set-new-password screen.
                Drawable passwordToggle = fragment.requireContext().getDrawable(R.drawable.tpmw_img_password_input_toggle);
                // The constructor arguments are positional and the order matters. FieldValidator
                // kind 0 checks the username field and kind 1 the password field, both capped at
                // 128. The error configs follow in this order: invalid credentials, invalid OTP,
                // expired OTP (its button re-requests the code), too many attempts (OK button) and
                // rate limit. After them come the bound intent(Context) reference of the
                // account-locked screen and the change-identity dialog. Swapping any two
                // same-typed arguments compiles fine but shows the wrong text or validator.
                return new RendaTixLoginConfig(
                        new CredentialInputFieldConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_loginUsernameField), R.drawable.ic_profile, 128, EmailInputType.INSTANCE, ImeAction.NEXT, null),
                        new FieldValidator(fragment, 0),
                        new CredentialInputFieldConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_loginPasswordField), R.drawable.ic_lock, 128, PasswordInputType.INSTANCE, ImeAction.DONE, passwordToggle == null ? null : new PasswordVisibilityIcon(passwordToggle)),
                        new FieldValidator(fragment, 1),
                        new SecondaryButtonConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_forgotPasswordAction), new ClickDispatcher(fragment, 14)),
                        ActivityUtils.stringConfig(R.string.general_action_login),
                        new RendaTixOtpBottomSheetConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpDescriptionWithPhoneNum), new StringConfig(0, 1, fragment.getString(R.string.oidc_rendaTix_smsOtpSecurityNotice) + " " + AppSettings.instance.noticeSuffix), ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpSecurityNotice2), AppUtils.resolveThemeValue(fragment.requireContext(), R.attr.colorOnSurface), new RequestAgainButtonConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpRequestOtpAgainActionTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpRequestOtpAgainTimerMessage)), new ModuleFunction(1)),
                        new TopErrorMessageConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_invalidCredentialsTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_invalidCredentialsDescription)),
                        new TopErrorMessageConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_invalidOtpTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_invalidOtpDescription)),
                        new TopErrorMessageConfigWithButton(ActivityUtils.stringConfig(R.string.oidc_rendaTix_expiredOtpTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_expiredOtpDescription), ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpRequestOtpAgainActionTitle)),
                        new TopErrorMessageConfigWithButton(ActivityUtils.stringConfig(R.string.oidc_rendaTix_tooManyAttemptsTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_tooManyAttemptsDescription), ActivityUtils.stringConfig(R.string.general_action_ok)),
                        new TopErrorMessageConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_rateLimitReachedTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_rateLimitReachedDescription)),
                        new ScreenActionHandler(1, SxbRendaTixAccountLockedActivity.INSTANCE, SxbRendaTixAccountLockedActivity.Companion.class, "intent", "intent(Landroid/content/Context;)Landroid/content/Intent;", 0, 2),
                        new AllowedDialogConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_changeIdentityTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_changeIdentityDescription), ActivityUtils.stringConfig(R.string.general_action_confirm), ActivityUtils.stringConfig(R.string.general_action_cancel)));
        }
    }
}
