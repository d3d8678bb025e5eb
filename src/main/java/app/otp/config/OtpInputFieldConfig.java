/*
 * Immutable description of the OTP input field: a hint and a start icon value. Fixed length and
 * numeric settings are written into its hash and text form but are not stored as fields.
 */
package app.otp.config;

import com.albedor.tpmw.ui.components.util.StringConfig;

import formatting.MessageFormatter;

import hashing.HashCodes;

public final class OtpInputFieldConfig {
    public final StringConfig hint;
    public final int startIcon;

    /**
     * The icon int comes first and the hint second, the reverse of the field declaration order.
     */
    public OtpInputFieldConfig(int i, StringConfig stringConfig) {
        hint = stringConfig;
        startIcon = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpInputFieldConfig)) {
            return false;
        }
        OtpInputFieldConfig otpInputFieldConfig = (OtpInputFieldConfig) o;
        // Only hint and startIcon are compared. The constant maxLength and isNumeric parts are the
        // same for every instance, so equals stays consistent with hashCode.
        if (!this.hint.equals(otpInputFieldConfig.hint)) {
            return false;
        }
        if (this.startIcon != otpInputFieldConfig.startIcon) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.hint.hashCode() * 31;
        // the fixed maxLength (20) and isNumeric (false) values take part in the hash
        int b = HashCodes.accumulate(20, HashCodes.accumulate(this.startIcon, i, 31), 31);
        return Boolean.hashCode(false) + b;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendValue(new StringBuilder("OtpInputFieldConfig(hint=").append(this.hint).append(", startIcon="),
                ", maxLength=20, isNumeric=false)", this.startIcon);
    }
}
