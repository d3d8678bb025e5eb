/*
 * Immutable configuration for a login screen. It holds the username and password field configs
 * with their validators, the secondary and login buttons, and the OTP bottom sheet. It also holds
 * top error configs for invalid credentials, invalid OTP, expired OTP, too many attempts and rate
 * limiting, plus the locked-account handler and the identity-change dialog. The class has only
 * value semantics: equals compares all fourteen fields, hashCode folds them with a 31 multiplier,
 * and toString lists them. Both equals and hashCode dereference every field, so none may be null.
 */
package app.event;

import com.albedor.tpmw.ui.components.util.StringConfig;
import ui.input.CredentialInputFieldConfig;
import app.auth.passwordcheck.FieldValidator;
import app.login2.RendaTixOtpBottomSheetConfig;
import app.di.definitions.ScreenActionHandler;
import textutils.MessageFormatter;

public final class RendaTixLoginConfig {
    public final CredentialInputFieldConfig usernameConfig;
    public final FieldValidator usernameValidator;
    public final CredentialInputFieldConfig passwordConfig;
    public final FieldValidator passwordValidator;
    public final SecondaryButtonConfig secondaryButtonConfig;
    public final StringConfig loginButton;
    public final RendaTixOtpBottomSheetConfig otpBottomSheetConfig;
    public final TopErrorMessageConfig invalidCredentialsTopError;
    public final TopErrorMessageConfig invalidOtpTopError;
    /**
     * The expired-OTP and too-many-attempts errors use the WithButton variant, which adds a button
     * title. The other three error configs have only a title and a message.
     */
    public final TopErrorMessageConfigWithButton expiredOtpTopError;
    public final TopErrorMessageConfigWithButton tooManyAttemptsTopError;
    public final TopErrorMessageConfig rateLimitReachedTopError;
    public final ScreenActionHandler accountLockedIntent;
    public final AllowedDialogConfig changeIdentity;

    public RendaTixLoginConfig(CredentialInputFieldConfig usernameConfig, FieldValidator usernameValidator, CredentialInputFieldConfig passwordConfig, FieldValidator passwordValidator, SecondaryButtonConfig secondaryButtonConfig, StringConfig loginButton, RendaTixOtpBottomSheetConfig otpBottomSheetConfig, TopErrorMessageConfig invalidCredentialsTopError, TopErrorMessageConfig invalidOtpTopError, TopErrorMessageConfigWithButton expiredOtpTopError, TopErrorMessageConfigWithButton tooManyAttemptsTopError, TopErrorMessageConfig rateLimitReachedTopError, ScreenActionHandler accountLockedIntent, AllowedDialogConfig changeIdentity) {
        this.usernameConfig = usernameConfig;
        this.usernameValidator = usernameValidator;
        this.passwordConfig = passwordConfig;
        this.passwordValidator = passwordValidator;
        this.secondaryButtonConfig = secondaryButtonConfig;
        this.loginButton = loginButton;
        this.otpBottomSheetConfig = otpBottomSheetConfig;
        this.invalidCredentialsTopError = invalidCredentialsTopError;
        this.invalidOtpTopError = invalidOtpTopError;
        this.expiredOtpTopError = expiredOtpTopError;
        this.tooManyAttemptsTopError = tooManyAttemptsTopError;
        this.rateLimitReachedTopError = rateLimitReachedTopError;
        this.accountLockedIntent = accountLockedIntent;
        this.changeIdentity = changeIdentity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RendaTixLoginConfig)) {
            return false;
        } else {
            RendaTixLoginConfig config = (RendaTixLoginConfig)other;
            // Fields are compared in declaration order, and the method stops at the first
            // mismatch. This side's field is dereferenced, so a null field here throws instead of
            // returning false.
            if (!this.usernameConfig.equals(config.usernameConfig)) {
                return false;
            } else if (!this.usernameValidator.equals(config.usernameValidator)) {
                return false;
            } else if (!this.passwordConfig.equals(config.passwordConfig)) {
                return false;
            } else if (!this.passwordValidator.equals(config.passwordValidator)) {
                return false;
            } else if (!this.secondaryButtonConfig.equals(config.secondaryButtonConfig)) {
                return false;
            } else if (!this.loginButton.equals(config.loginButton)) {
                return false;
            } else if (!this.otpBottomSheetConfig.equals(config.otpBottomSheetConfig)) {
                return false;
            } else if (!this.invalidCredentialsTopError.equals(config.invalidCredentialsTopError)) {
                return false;
            } else if (!this.invalidOtpTopError.equals(config.invalidOtpTopError)) {
                return false;
            } else if (!this.expiredOtpTopError.equals(config.expiredOtpTopError)) {
                return false;
            } else if (!this.tooManyAttemptsTopError.equals(config.tooManyAttemptsTopError)) {
                return false;
            } else if (!this.rateLimitReachedTopError.equals(config.rateLimitReachedTopError)) {
                return false;
            } else if (!this.accountLockedIntent.equals(config.accountLockedIntent)) {
                return false;
            } else if (!this.changeIdentity.equals(config.changeIdentity)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Each step computes (fieldHash + hash) * 31. Example: field hashes of 2 then 3 give 2*31
        // = 62, then (3+62)*31 = 2015.
        int hash = this.usernameConfig.hashCode() * 31;
        hash = (this.usernameValidator.hashCode() + hash) * 31;
        hash = (this.passwordConfig.hashCode() + hash) * 31;
        hash = (this.passwordValidator.hashCode() + hash) * 31;
        // loginButton enters through MessageFormatter.combineHash rather than the inline pattern
        // used for the neighbouring fields.
        hash = MessageFormatter.combineHash((this.secondaryButtonConfig.hashCode() + hash) * 31, 31, this.loginButton);
        hash = (this.otpBottomSheetConfig.hashCode() + hash) * 31;
        hash = (this.invalidCredentialsTopError.hashCode() + hash) * 31;
        hash = (this.invalidOtpTopError.hashCode() + hash) * 31;
        hash = (this.expiredOtpTopError.hashCode() + hash) * 31;
        hash = (this.tooManyAttemptsTopError.hashCode() + hash) * 31;
        hash = (this.rateLimitReachedTopError.hashCode() + hash) * 31;
        hash = (this.accountLockedIntent.hashCode() + hash) * 31;
        hash = (this.changeIdentity.hashCode() + hash) * 31;
        // After the changeIdentity step, Boolean.hashCode(false), which is 1237, is added as the
        // term for the fixed recurrentLoginUsernameEnabled=false value printed by toString. equals
        // has nothing to compare for it because the value never varies.
        return Boolean.hashCode(false) + hash;
    }

    public String toString() {
        // Fields are printed in declaration order, and recurrentLoginUsernameEnabled=false is
        // appended as fixed text because it is not a stored field.
        return "RendaTixLoginConfig(usernameConfig=" + this.usernameConfig + ", usernameValidator=" + this.usernameValidator + ", passwordConfig=" + this.passwordConfig + ", passwordValidator=" + this.passwordValidator + ", secondaryButtonConfig=" + this.secondaryButtonConfig + ", loginButton=" + this.loginButton + ", otpBottomSheetConfig=" + this.otpBottomSheetConfig + ", invalidCredentialsTopError=" + this.invalidCredentialsTopError + ", invalidOtpTopError=" + this.invalidOtpTopError + ", expiredOtpTopError=" + this.expiredOtpTopError + ", tooManyAttemptsTopError=" + this.tooManyAttemptsTopError + ", rateLimitReachedTopError=" + this.rateLimitReachedTopError + ", accountLockedIntent=" + this.accountLockedIntent + ", changeIdentity=" + this.changeIdentity + ", recurrentLoginUsernameEnabled=false)";
    }
}
