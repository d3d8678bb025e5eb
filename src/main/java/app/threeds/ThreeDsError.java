/*
 * A value-type SdkError for 3-D Secure failures that holds a code, an identifier, additional info
 * and an optional ErrorCode from the underlying SDK. Two factories build either a plain coded
 * error or one that records the SDK status. Equality and hashing cover all four fields.
 */
package app.threeds;

import com.google.common.base.Optional;

import kotlin.collections.MapsKt;

import app.error.SdkError;

import app.session4.ErrorCode;

import app.text2.SpecialEffectsHelper;

import additionalinfo.AdditionalInfo;

public final class ThreeDsError implements SdkError {
    public final AdditionalInfo additionalInfo;
    public final int code;
    public final String errorIdentifier;
    public final Optional internalError;

    /**
     * The identifier and internalError are rejected when null; additionalInfo is not checked here,
     * but equals and hashCode dereference it.
     */
    public ThreeDsError(int i, String str, AdditionalInfo additionalInfo, Optional optional) {
        this.code = i;
        if (str == null) {
            throw new NullPointerException("Null getIdentifier");
        }
        this.errorIdentifier = str;
        this.additionalInfo = additionalInfo;
        if (optional == null) {
            throw new NullPointerException("Null internalError");
        }
        this.internalError = optional;
    }

    public static ThreeDsError fromCode(int i) {
        // The identifier is made from the "TPMW-3DS:" prefix and the code, and internalError stays
        // absent.
        return new ThreeDsError(i, SpecialEffectsHelper.appendInt(i, "TPMW-3DS:"), new AdditionalInfo(MapsKt.emptyMap()), Optional.absent());
    }

    /**
     * SDK_NO_DATA maps to the generic 101002 with no internal error. Every other status becomes
     * 106004, with the status's ordinal placed in the identifier and the status itself kept in
     * internalError.
     */
    public static ThreeDsError fromSdkStatus(ErrorCode errorCode) {
        if (errorCode == ErrorCode.SDK_NO_DATA) {
            return fromCode(101002);
        }
        return new ThreeDsError(106004, SpecialEffectsHelper.appendInt(errorCode.ordinal(), "TPMW-3DS:106004:"), new AdditionalInfo(MapsKt.emptyMap()), Optional.of(errorCode));
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreeDsError) {
            ThreeDsError threeDsError = (ThreeDsError) obj;
            if (this.code != threeDsError.code || !this.errorIdentifier.equals(threeDsError.errorIdentifier) || !this.additionalInfo.equals(threeDsError.additionalInfo) || !this.internalError.equals(threeDsError.internalError)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getIdentifier() {
        return this.errorIdentifier;
    }

    @Override
    public final int hashCode() {
        // Each field in turn is XORed into the running value and multiplied by 1000003, and
        // internalError is XORed in last.
        return this.internalError.hashCode() ^ ((((((this.code ^ 1000003) * 1000003) ^ this.errorIdentifier.hashCode()) * 1000003) ^ this.additionalInfo.data.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        return "ThreeDsError{getCode=" + this.code + ", getIdentifier=" + this.errorIdentifier + ", getAdditionalInfo=" + this.additionalInfo + ", internalError=" + this.internalError + "}";
    }
}
