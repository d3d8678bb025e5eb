/*
 * Describes an OTP bottom sheet: title, description, input field, confirm and cancel buttons, and
 * a request-again button that may be absent. Equality compares all six fields with Kotlin's
 * null-safe Intrinsics.areEqual, and hashing folds them in declaration order with multiplier 31.
 * SwitchClickListener reads the confirm and cancel actions from this object when its buttons are
 * pressed.
 */
package app.otp.config;

import com.albedor.tpmw.ui.components.util.StringConfig;

import formatting.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class OtpBottomSheetViewV2Config {
    public final StringConfig title;
    public final StringConfig description;
    public final OtpInputFieldConfig otpInputFieldConfig;
    public final ConfirmOtpButtonConfig confirmOtpButtonConfig;
    public final CancelButtonConfig cancelButtonConfig;
    /**
     * May be null: hashCode maps it to 0 and equals compares it null-safely.
     */
    public final RequestOtpAgainButtonConfig requestOtpAgainButtonConfig;

    /**
     * Parameters map in order to title, description, input field, confirm, cancel and
     * request-again. The two StringConfig arguments are told apart only by position.
     */
    public OtpBottomSheetViewV2Config(StringConfig stringConfig, StringConfig stringConfig2, OtpInputFieldConfig otpInputFieldConfig, ConfirmOtpButtonConfig confirmOtpButtonConfig, CancelButtonConfig cancelButtonConfig, RequestOtpAgainButtonConfig requestOtpAgainButtonConfig) {
        title = stringConfig;
        description = stringConfig2;
        this.otpInputFieldConfig = otpInputFieldConfig;
        this.confirmOtpButtonConfig = confirmOtpButtonConfig;
        this.cancelButtonConfig = cancelButtonConfig;
        this.requestOtpAgainButtonConfig = requestOtpAgainButtonConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpBottomSheetViewV2Config)) {
            return false;
        }
        OtpBottomSheetViewV2Config other = (OtpBottomSheetViewV2Config) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(otpInputFieldConfig, other.otpInputFieldConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmOtpButtonConfig, other.confirmOtpButtonConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelButtonConfig, other.cancelButtonConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestOtpAgainButtonConfig, other.requestOtpAgainButtonConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only requestOtpAgainButtonConfig is null-checked here. Title, input field, confirm and
        // cancel configs must be non-null or this throws, even though equals accepts nulls.
        int hashCode = this.title.hashCode() * 31;
        RequestOtpAgainButtonConfig requestOtpAgainButtonConfig = this.requestOtpAgainButtonConfig;
        // Reads inside out: the addHash result plus the input field hash is multiplied by 31, then
        // the confirm hash is added and the sum multiplied by 31, then the cancel hash likewise.
        // The request-again hash, or 0 when null, is added last.
        return (requestOtpAgainButtonConfig == null ? 0 : requestOtpAgainButtonConfig.hashCode()) + ((this.cancelButtonConfig.hashCode() + ((this.confirmOtpButtonConfig.hashCode() + ((this.otpInputFieldConfig.hashCode() + MessageFormatter.addHash(hashCode, 31, description)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OtpBottomSheetViewV2Config(title=" + this.title + ", description=" + this.description
                + ", otpInputFieldConfig=" + this.otpInputFieldConfig + ", confirmOtpButtonConfig="
                + this.confirmOtpButtonConfig + ", cancelButtonConfig=" + this.cancelButtonConfig
                + ", requestOtpAgainButtonConfig=" + this.requestOtpAgainButtonConfig + ")";
    }
}
