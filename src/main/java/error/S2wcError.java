/*
 * Carries an SDK error with the fixed code 118000, a caller-supplied identifier and empty
 * additional info, and compares by value across those three fields.
 */
package error;

import app.error.BaseError;
import app.error.SdkError;

import com.fensatia.sdk.internal.V1_2;

import kotlin.collections.MapsKt;

import additionalinfo.AdditionalInfo;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/** SDK error with the fixed code 118000 and a given identifier. */
public final class S2wcError implements SdkError {

    /**
     * Holds the same code, identifier and info; getCode and getIdentifier read from it, while
     * equals, hashCode and toString read the separate fields.
     */
    public final BaseError details;

    public final int code;

    public final String identifier;

    public final AdditionalInfo additionalInfo;

    public S2wcError(String errorIdentifier) {
        // The info is always built from an empty map, and the same instance goes into details and
        // into the field.
        AdditionalInfo additionalInfo = new AdditionalInfo(MapsKt.emptyMap());
        Intrinsics.checkNotNullParameter(errorIdentifier, "identifier");
        this.details = new BaseError(118000, errorIdentifier, additionalInfo);
        this.code = 118000;
        this.identifier = errorIdentifier;
        this.additionalInfo = additionalInfo;
    }

    @Override // app.error.SdkError
    public final int getCode() {
        return this.details.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof S2wcError)) {
            return false;
        }
        S2wcError s2wcError = (S2wcError) obj;
        return this.code == s2wcError.code &&
                Intrinsics.areEqual(this.identifier, s2wcError.identifier) &&
                Intrinsics.areEqual(this.additionalInfo, s2wcError.additionalInfo);
    }

    @Override // app.error.SdkError
    public final String getIdentifier() {
        return this.details.identifier;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.code);
        // Draws on the same three values that equals compares, with the info contributing through
        // its data field.
        return this.additionalInfo.data.hashCode() + StringBuilders.hashCombine(hash * 31, 31, this.identifier);
    }

    @Override
    public final String toString() {
        // The builder already holds everything up to "additionalInfo=", and the info and the
        // closing ")" are passed alongside it.
        return V1_2.i(
                new StringBuilder("S2wcError(code=").append(this.code).append(", identifier=").append(this.identifier).append(", additionalInfo="),
                this.additionalInfo,
                ")");
    }
}
