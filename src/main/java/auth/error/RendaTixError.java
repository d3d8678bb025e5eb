/*
 * Holds an SDK error whose code and identifier are passed in and mirrored into a BaseError.
 * getCode and getIdentifier read that BaseError, while equals, hashCode and toString use the
 * public copies.
 */
package auth.error;

import app.error.BaseError;
import app.error.SdkError;

import additionalinfo.AdditionalInfo;

import java.util.Objects;

import kotlin.collections.MapsKt;

/**
 * Auth error whose code and identifier come from the caller. additionalInfo is always built from
 * EmptyMap.INSTANCE, so equality mostly hinges on code and identifier.
 */
public final class RendaTixError implements SdkError {
    public final BaseError baseError;
    public final int code;
    public final String identifier;
    public final AdditionalInfo additionalInfo;

    public RendaTixError(int code, String identifier) {
        AdditionalInfo info = new AdditionalInfo(MapsKt.emptyMap());
        // The same AdditionalInfo instance goes into baseError and into the field, so both always
        // describe one object.
        baseError = new BaseError(code, identifier, info);
        this.code = code;
        this.identifier = identifier;
        additionalInfo = info;
    }

    @Override
    public final int getCode() {
        return baseError.code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RendaTixError)) {
            return false;
        }
        RendaTixError other = (RendaTixError) o;
        if (code != other.code) {
            return false;
        }
        if (!Objects.equals(identifier, other.identifier)) {
            return false;
        }
        if (!Objects.equals(additionalInfo, other.additionalInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getIdentifier() {
        return baseError.identifier;
    }

    @Override
    public final int hashCode() {
        // Combines code, identifier and the additionalInfo map with the usual multiplier of 31;
        // for code 5 the result is (5 * 31 + identifier hash) * 31 + data hash. identifier must be
        // non-null here, though equals accepts null.
        int result = (Integer.hashCode(code) * 31 + identifier.hashCode()) * 31;
        return additionalInfo.data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RendaTixError(code=" + code + ", identifier=" + identifier + ", additionalInfo=" + additionalInfo + ")";
    }
}
