/*
 * Error value for the SDK that carries a numeric code, a string identifier and additional info.
 * fromCode builds the identifier with SpecialEffectsHelper.appendInt from the code and the prefix
 * "TPMW-AUTH:", and it attaches additional info holding an empty map. Equality and hashing both
 * cover all three fields.
 */
package app.autherror;

import app.error.SdkError;

import app.text2.SpecialEffectsHelper;

import kotlin.collections.MapsKt;

import additionalinfo.AdditionalInfo;

public final class AuthError implements SdkError {
    public final AdditionalInfo additionalInfo;

    public final int code;
    public final String identifier;

    public AuthError(int code, String identifier, AdditionalInfo additionalInfo) {
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final int getCode() {
        return code;
    }

    /**
     * Two calls with the same code give equal errors, because each builds its identifier from the
     * code and its info from an empty map.
     */
    public static AuthError fromCode(int code) {
        String identifier = SpecialEffectsHelper.appendInt(code, "TPMW-AUTH:");
        return new AuthError(code, identifier, new AdditionalInfo(MapsKt.emptyMap()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthError)) {
            return false;
        }
        AuthError authError = (AuthError) obj;
        // The identifier and additionalInfo fields are dereferenced here, so a null in either
        // throws NullPointerException.
        return this.code == authError.code &&
                this.identifier.equals(authError.identifier) &&
                this.additionalInfo.equals(authError.additionalInfo);
    }

    @Override
    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public final int hashCode() {
        // The multiplier 1000003 mixes in the code, then the identifier's hash, then the hash of
        // additionalInfo.data.
        return ((((this.code ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003) ^ this.additionalInfo.data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthError{code=");
        sb.append(code);
        sb.append(", identifier=");
        sb.append(identifier);
        sb.append(", additionalInfo=");
        sb.append(additionalInfo);
        sb.append("}");
        return sb.toString();
    }
}
