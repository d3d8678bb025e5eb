/*
 * Immutable bundle of settings for an email validation screen: a logo, the email input field, four
 * texts, a field validator, two follow-up intents and two top-message configs. It has no logic
 * beyond value equality, hashing and toString, and all three walk the fields in the same order.
 * equals and hashCode dereference every reference field, so all of them must be non-null.
 */
package app.auth.email;

import TextUtils2.MessageFormatter;
import app.auth.passwordcheck.EmailOtpIntent;
import app.channels.SetNewPasswordIntent;
import app.di.definitions.DispatchFunction;
import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;
import ui.input.CredentialInputFieldConfig;

public final class RendaTixEmailValidationConfig {
    public final int logo;
    public final CredentialInputFieldConfig emailFieldConfig;
    public final StringConfig title;
    public final StringConfig description;
    public final StringConfig emailValidationButton;
    public final StringConfig emailValidationError;
    public final DispatchFunction emailFieldValidator;
    public final EmailOtpIntent emailOtpIntent;
    public final SetNewPasswordIntent setNewPasswordIntent;
    public final TopMessageConfig tokenExpiredMessage;
    public final TopMessageConfig rateLimitReached;

    /**
     * Arguments are stored as given, with no checks; the leading int becomes logo, and a null in
     * any other argument only surfaces later as a NullPointerException from equals or hashCode.
     */
    public RendaTixEmailValidationConfig(int i, CredentialInputFieldConfig emailFieldConfig, StringConfig title, StringConfig description, StringConfig emailValidationButton, StringConfig emailValidationError, DispatchFunction emailFieldValidator, EmailOtpIntent emailOtpIntent, SetNewPasswordIntent setNewPasswordIntent, TopMessageConfig tokenExpiredMessage, TopMessageConfig rateLimitReached) {
        this.logo = i;
        this.emailFieldConfig = emailFieldConfig;
        this.title = title;
        this.description = description;
        this.emailValidationButton = emailValidationButton;
        this.emailValidationError = emailValidationError;
        this.emailFieldValidator = emailFieldValidator;
        this.emailOtpIntent = emailOtpIntent;
        this.setNewPasswordIntent = setNewPasswordIntent;
        this.tokenExpiredMessage = tokenExpiredMessage;
        this.rateLimitReached = rateLimitReached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RendaTixEmailValidationConfig)) {
            return false;
        }
        RendaTixEmailValidationConfig rendaTixEmailValidationConfig = (RendaTixEmailValidationConfig) obj;
        // Compares fields in declaration order and stops at the first mismatch; the areEqual(null,
        // null) term sits in the topRightIconConfig position and is always true, so it never
        // changes the result.
        return this.logo == rendaTixEmailValidationConfig.logo && this.emailFieldConfig.equals(rendaTixEmailValidationConfig.emailFieldConfig) && this.title.equals(rendaTixEmailValidationConfig.title) && this.description.equals(rendaTixEmailValidationConfig.description) && Intrinsics.areEqual((Object) null, (Object) null) && this.emailValidationButton.equals(rendaTixEmailValidationConfig.emailValidationButton) && this.emailValidationError.equals(rendaTixEmailValidationConfig.emailValidationError) && this.emailFieldValidator.equals(rendaTixEmailValidationConfig.emailFieldValidator) && this.emailOtpIntent.equals(rendaTixEmailValidationConfig.emailOtpIntent) && this.setNewPasswordIntent.equals(rendaTixEmailValidationConfig.setNewPasswordIntent) && this.tokenExpiredMessage.equals(rendaTixEmailValidationConfig.tokenExpiredMessage) && this.rateLimitReached.equals(rendaTixEmailValidationConfig.rateLimitReached);
    }

    @Override
    public final int hashCode() {
        // Builds the hash from logo outward in the same order that equals uses, multiplying by 31
        // at each step; with logo 2, for example, the innermost term is
        // emailFieldConfig.hashCode() + 62. The 961 passed with description is 31 × 31, which
        // gives one extra step where equals and toString carry the topRightIconConfig position.
        return this.rateLimitReached.hashCode() + ((this.tokenExpiredMessage.hashCode() + ((this.setNewPasswordIntent.hashCode() + ((this.emailOtpIntent.hashCode() + ((this.emailFieldValidator.hashCode() + MessageFormatter.hashCombineObject(MessageFormatter.hashCombineObject(MessageFormatter.hashCombineObject(MessageFormatter.hashCombineObject((this.emailFieldConfig.hashCode() + (Integer.hashCode(this.logo) * 31)) * 31, 31, this.title), 961, this.description), 31, this.emailValidationButton), 31, this.emailValidationError)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RendaTixEmailValidationConfig(logo=");
        sb.append(this.logo);
        sb.append(", emailFieldConfig=");
        sb.append(this.emailFieldConfig);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", topRightIconConfig=");
        // topRightIconConfig is always printed as the literal null, because the class keeps no
        // field for it.
        sb.append((Object) null);
        sb.append(", emailValidationButton=");
        sb.append(this.emailValidationButton);
        sb.append(", emailValidationError=");
        sb.append(this.emailValidationError);
        sb.append(", emailFieldValidator=");
        sb.append(this.emailFieldValidator);
        sb.append(", emailOtpIntent=");
        sb.append(this.emailOtpIntent);
        sb.append(", setNewPasswordIntent=");
        sb.append(this.setNewPasswordIntent);
        sb.append(", tokenExpiredMessage=");
        sb.append(this.tokenExpiredMessage);
        sb.append(", rateLimitReached=");
        sb.append(this.rateLimitReached);
        sb.append(")");
        return sb.toString();
    }
}
