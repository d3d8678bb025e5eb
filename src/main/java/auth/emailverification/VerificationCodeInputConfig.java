/*
 * Texts and settings of the verification code input: title, description, input field, confirm and
 * cancel button labels, and the optional timer config of the request-again button.
 * EmailVerificationBaseActivity reads these to build its bottom sheet, and equals, hashCode and
 * toString cover all six fields in declaration order.
 */
package auth.emailverification;

import TextUtils2.MessageFormatter;

import app.ui.timer.TimerButtonV2Config;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration of the verification code input.
 */
public final class VerificationCodeInputConfig {
    public final StringConfig title;
    public final StringConfig description;
    public final InputFieldConfig inputFieldConfig;
    public final StringConfig confirmButtonText;
    public final StringConfig cancelButtonText;
    /**
     * May be null; hashCode maps a null value to 0, and equals and toString accept it.
     */
    public final TimerButtonV2Config requestCodeAgainButtonConfig;

    public VerificationCodeInputConfig(StringConfig title, StringConfig description, InputFieldConfig inputFieldConfig,
            StringConfig confirmButtonText, StringConfig cancelButtonText,
            TimerButtonV2Config requestCodeAgainButtonConfig) {
        this.title = title;
        this.description = description;
        this.inputFieldConfig = inputFieldConfig;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.requestCodeAgainButtonConfig = requestCodeAgainButtonConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerificationCodeInputConfig)) {
            return false;
        }
        VerificationCodeInputConfig other = (VerificationCodeInputConfig) o;
        StringConfig title = other.title;
        // Each field goes through the null-tolerant Intrinsics.areEqual, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.title, title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(inputFieldConfig, other.inputFieldConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmButtonText, other.confirmButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelButtonText, other.cancelButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestCodeAgainButtonConfig, other.requestCodeAgainButtonConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-based fold with title and description; title is dereferenced directly, as
        // is inputFieldConfig below, so either being null makes hashCode throw.
        int hash = MessageFormatter.combineHash(title.hashCode() * 31, 31, this.description);
        // Continues the fold with the input field config, confirm text and cancel text, each
        // combineHash step taking the running value, the multiplier 31 and the next field.
        int combined = MessageFormatter.combineHash(MessageFormatter.combineHash((inputFieldConfig.hashCode() + hash) * 31, 31,
                confirmButtonText), 31, cancelButtonText);
        TimerButtonV2Config requestCodeAgainButtonConfig = this.requestCodeAgainButtonConfig;
        // The request-again config is added last, counting as 0 when it is null.
        return combined + (requestCodeAgainButtonConfig == null ? 0 : requestCodeAgainButtonConfig.hashCode());
    }

    @Override
    public final String toString() {
        return "VerificationCodeInputConfig(title=" + title + ", description=" + description + ", inputFieldConfig="
                + inputFieldConfig + ", confirmButtonText=" + confirmButtonText + ", cancelButtonText="
                + cancelButtonText + ", requestCodeAgainButtonConfig=" + requestCodeAgainButtonConfig + ")";
    }
}
