/*
 * Holds the settings for one KeyStore key: its alias, whether use needs user authentication,
 * whether new biometric enrollment invalidates it, and how long authentication stays valid. A bit
 * mask in the constructor can reset chosen fields to defaults. equals, hashCode and toString
 * compare, hash and print all four fields.
 */
package app.auth8;

import kotlin.jvm.internal.Intrinsics;
import app.text2.SpecialEffectsHelper;

/**
 * Configuration for the crypto key.
 *
 * @param aliasKey                                  Returns unique identifier for the key.
 * @param userAuthenticationRequired                Returns a boolean indicating whether the key can only be used after the user has been authenticated.
 * @param invalidatedByBiometricEnrollment          Returns whether the key should be invalidated on biometric enrollment.
 * @param userAuthenticationValidityDurationSeconds Returns duration in seconds for which the key is authorized to be used after the user is successfully authenticated.
 */
public final class KeyConfiguration {
    public final String aliasKey;
    public final boolean userAuthenticationRequired;
    public final boolean invalidatedByBiometricEnrollment;
    public final Integer userAuthenticationValidityDurationSeconds;

    /**
     * mask resets fields regardless of the passed value: bit 2 forces userAuthenticationRequired
     * to false, bit 4 forces invalidatedByBiometricEnrollment to false, and bit 8 forces the
     * duration to null; aliasKey is never reset. For example, mask 6 clears both booleans but
     * keeps the duration, and mask 0 keeps every argument.
     */
    public KeyConfiguration(
            String aliasKey,
            boolean userAuthenticationRequired,
            boolean invalidatedByBiometricEnrollment,
            Integer userAuthenticationValidityDurationSeconds,
            int mask) {
        if ((mask & 2) != 0) {
            userAuthenticationRequired = false;
        }
        if ((mask & 4) != 0) {
            invalidatedByBiometricEnrollment = false;
        }
        if ((mask & 8) != 0) {
            userAuthenticationValidityDurationSeconds = null;
        }
        this.aliasKey = aliasKey;
        this.userAuthenticationRequired = userAuthenticationRequired;
        this.invalidatedByBiometricEnrollment = invalidatedByBiometricEnrollment;
        this.userAuthenticationValidityDurationSeconds = userAuthenticationValidityDurationSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyConfiguration)) {
            return false;
        }
        KeyConfiguration keyConfiguration = (KeyConfiguration) obj;
        // Intrinsics.areEqual is null-safe, so a null alias or duration equals only another null.
        if (!Intrinsics.areEqual(this.aliasKey, keyConfiguration.aliasKey)) {
            return false;
        }
        if (this.userAuthenticationRequired != keyConfiguration.userAuthenticationRequired) {
            return false;
        }
        if (this.invalidatedByBiometricEnrollment != keyConfiguration.invalidatedByBiometricEnrollment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAuthenticationValidityDurationSeconds, keyConfiguration.userAuthenticationValidityDurationSeconds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // aliasKey must be non-null here, unlike in equals, because its hashCode is called
        // directly.
        int hashCodeA0 = this.aliasKey.hashCode();
        int hashCombineBoolean =
                SpecialEffectsHelper.hashCombineBoolean(
                        this.invalidatedByBiometricEnrollment,
                        SpecialEffectsHelper.hashCombineBoolean(
                                this.userAuthenticationRequired,
                                hashCodeA0 * 31,
                                31),
                        31);
        Integer num = this.userAuthenticationValidityDurationSeconds;
        // A null duration adds 0, the same as a duration of 0, although the two still differ under
        // equals.
        return hashCombineBoolean + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        // Prints all four fields in declaration order, with null shown as "null".
        StringBuilder sbAppend = new StringBuilder("KeyConfiguration(aliasKey=");
        sbAppend.append(this.aliasKey);
        sbAppend.append(", userAuthenticationRequired=");
        sbAppend.append(this.userAuthenticationRequired);
        sbAppend.append(", invalidatedByBiometricEnrollment=");
        sbAppend.append(this.invalidatedByBiometricEnrollment);
        sbAppend.append(", userAuthenticationValidityDurationSeconds=");
        sbAppend.append(this.userAuthenticationValidityDurationSeconds);
        sbAppend.append(")");
        return sbAppend.toString();
    }
}
