/*
 * Supplies the pieces a set-new-password activity asks for, as one no-argument callback whose kind
 * picks what to return. Kind 1 reads the screen's Arguments from the launching intent, and kind 0
 * turns the authentication and restart URLs held in argumentsState into Koin parameters. Kind 2
 * builds the whole screen configuration, and every other kind opens help. The configuration built
 * by kind 2 holds further instances of this class, PasswordRuleValidator and ModuleFunction, so
 * those callbacks run later against the same activity.
 */
package app.auth.passwordcheck;

import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixResetPasswordSuccessActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixSetNewPasswordActivity;
import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.setnewpassword.RendaTixSetNewPasswordActivity;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.ArrayList;

import kotlin.collections.SetsKt;

import app.core3.AppHelpers;

import app.config.AppSettings;

import ui.ActivityUtils;

import app.input.PasswordVisibilityIcon;

import ui.input.CredentialInputFieldConfig;
import ui.input.PasswordInputType;

import app.ui.listeners.ImeAction;

import app.di4.FeatureDefinitions;

import app.authentication.MenuItemConfig;
import app.authentication.PasswordInputValidationConfig;
import app.authentication.PasswordInputValidator;
import app.authentication.TopMessageConfig;
import app.authentication.RendaTixSetNewPasswordConfig;

import app.login2.RequestAgainButtonConfig;
import app.login2.RendaTixOtpBottomSheetConfig;

import app.di.definitions.ScreenActionHandler;
import org.koin.core.parameter.ParametersHolder;
import androidx.core.content.IntentCompat;

public final class SetNewPasswordActions implements Function0 {
    public final int kind;
    public final SxbRendaTixSetNewPasswordActivity activity;

    public SetNewPasswordActions(SxbRendaTixSetNewPasswordActivity sxbRendaTixSetNewPasswordActivity, int i) {
        this.kind = i;
        this.activity = sxbRendaTixSetNewPasswordActivity;
    }

    @Override
    public final Object invoke() {
        SxbRendaTixSetNewPasswordActivity activity = this.activity;
        // Kind is fixed at construction, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                // The authentication URL comes first, then the restart URL, both read from argumentsState.
                ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new Object[]{((RendaTixSetNewPasswordActivity.Arguments) activity.argumentsState.getValue()).getAuthenticationUrl(),
                        ((RendaTixSetNewPasswordActivity.Arguments) activity.argumentsState.getValue()).getRestartAuthenticationUrl()});
                // The URLs become the holder's values in the order listed, so index 0 is the
                // authentication URL and index 1 the restart URL.
                return new ParametersHolder(list, null);
            case 1:
                Intent intent = activity.getIntent();
                // IntentCompat reads the typed parcelable extra under "argumentsKey" across API
                // levels; a missing extra, or one of another class, comes back null.
                Parcelable parcelable = (Parcelable) IntentCompat.getParcelableExtra(intent, "argumentsKey", RendaTixSetNewPasswordActivity.Arguments.class);
                if (parcelable != null) {
                    return (RendaTixSetNewPasswordActivity.Arguments) parcelable;
                }
                // A missing extra throws here instead of returning null, so callers of kind 1
                // always receive non-null Arguments.
                throw new IllegalStateException("The arguments for the SxbRendaTixSetNewPasswordActivity are required, but haven't been provided.");
            case 2:
                Drawable passwordToggle = activity.getDrawable(R.drawable.tpmw_img_password_input_toggle);
                // If the toggle drawable cannot be loaded, the field is given a null icon rather
                // than failing.
                PasswordVisibilityIcon passwordVisibilityIcon = passwordToggle == null ? null : new PasswordVisibilityIcon(passwordToggle);
                // ImeAction.NEXT on this first password field and ImeAction.DONE on the confirm
                // field below set each field's keyboard action.
                CredentialInputFieldConfig credentialInputFieldConfig = new CredentialInputFieldConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordSetPasswordField), R.drawable.ic_lock, 128, PasswordInputType.INSTANCE, ImeAction.NEXT, passwordVisibilityIcon);
                StringConfig stringConfig = ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordConfirmPasswordField);
                int lockIcon = R.drawable.ic_lock;
                PasswordInputType passwordInputType = PasswordInputType.INSTANCE;
                ImeAction imeAction = ImeAction.DONE;
                Drawable confirmPasswordToggle = activity.getDrawable(R.drawable.tpmw_img_password_input_toggle);
                // The help menu item holds new SetNewPasswordActions(activity, 3), which reaches
                // the default branch and opens help. setOf keeps the listed order of the five
                // checks: FeatureDefinitions 29, PasswordRuleValidator kinds 0 to 2, then
                // FeatureDefinitions 28, each paired with its message. The security notice is the
                // resource string, a space and AppSettings.instance.noticeSuffix, joined when this
                // runs. ModuleFunction(1) formats the masked phone number in the OTP sheet, and
                // the last argument wraps a reference to the success activity's
                // IntentFactory.intent(Context).
                return new RendaTixSetNewPasswordConfig(R.drawable.img_login_logo, ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordDescription), new MenuItemConfig(R.drawable.tpmw_ic_help, new StringConfig(R.string.general_action_help, 2, null), new SetNewPasswordActions(activity, 3)), credentialInputFieldConfig, new CredentialInputFieldConfig(stringConfig, lockIcon, 128, passwordInputType, imeAction, confirmPasswordToggle == null ? null : new PasswordVisibilityIcon(confirmPasswordToggle)), ActivityUtils.stringConfig(R.string.general_action_confirm), new PasswordInputValidationConfig(SetsKt.setOf(new PasswordInputValidator[]{new PasswordInputValidator(new FeatureDefinitions(29), ActivityUtils.stringConfig(R.string.sxb_oidc_rendaTix_setNewPassword_characterLengthCriteriaNotMetMessage)), new PasswordInputValidator(new PasswordRuleValidator(activity, 0), ActivityUtils.stringConfig(R.string.sxb_oidc_rendaTix_setNewPassword_lowercaseLetterCriteriaNotMetMessage)), new PasswordInputValidator(new PasswordRuleValidator(activity, 1), ActivityUtils.stringConfig(R.string.sxb_oidc_rendaTix_setNewPassword_uppercaseLetterCriteriaNotMetMessage)), new PasswordInputValidator(new PasswordRuleValidator(activity, 2), ActivityUtils.stringConfig(R.string.sxb_oidc_rendaTix_setNewPassword_numericLetterCriteriaNotMetMessage)), new PasswordInputValidator(new FeatureDefinitions(28), ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordDoNotMatchMessage))})), ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordDoNotMatchMessage), ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordInvalidPasswordMessage), new RendaTixOtpBottomSheetConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpDescriptionWithPhoneNum), new StringConfig(0, 1, activity.getString(R.string.oidc_rendaTix_smsOtpSecurityNotice) + " " + AppSettings.instance.noticeSuffix), ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpSecurityNotice2), AppUtils.resolveThemeValue(activity, R.attr.colorOnSurface), new RequestAgainButtonConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpRequestOtpAgainActionTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_smsOtpRequestOtpAgainTimerMessage)), new ModuleFunction(1)), new TopMessageConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_invalidOtpTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_invalidOtpDescription)), new TopMessageConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_expiredOtpTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_expiredOtpDescription)), new TopMessageConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordWrongPasswordFormatTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_setNewPasswordWrongPasswordFormatMessage)), new TopMessageConfig(ActivityUtils.stringConfig(R.string.oidc_rendaTix_rateLimitReachedTitle), ActivityUtils.stringConfig(R.string.oidc_rendaTix_rateLimitReachedDescription)), new ScreenActionHandler(1, SxbRendaTixResetPasswordSuccessActivity.IntentFactory, SxbRendaTixResetPasswordSuccessActivity.IntentFactory.class, "intent", "intent(Landroid/content/Context;)Landroid/content/Intent;", 0, 12));
            default:
                // Kind 3, used by the help menu item, and any other unlisted kind land here; the
                // help intent is built by the app-wide factory with this activity as context.
                activity.startActivity((Intent) AppHelpers.getAppInstance().helpIntentFactory.invoke(activity));
                return Unit.INSTANCE;
        }
    }
}
