/*
 * Describes one SDK error with the fixed code 140001 and a caller-given identifier. The
 * constructor builds a BaseError from that code, the identifier and an AdditionalInfo over an
 * empty map, and keeps the same values in its own fields. getCode and getIdentifier read the
 * BaseError, while equals, hashCode and toString read the own fields. Both sets agree because both
 * are assigned once from the same values.
 */
package app.mellenix.state;

import com.fensatia.sdk.internal.V1_2;

import kotlin.collections.MapsKt;

import app.error.BaseError;
import app.error.SdkError;
import additionalinfo.AdditionalInfo;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class MelleNixError implements SdkError {

    public final BaseError errorInfo;
    public final int code;
    public final AdditionalInfo additionalInfo;
    public final String identifier;

    public MelleNixError(String identifier) {
        AdditionalInfo additionalInfo = new AdditionalInfo(MapsKt.emptyMap());
        // Runs before the BaseError is built, so a null identifier throws without creating one.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.errorInfo = new BaseError(140001, identifier, additionalInfo);
        this.code = 140001;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final int getCode() {
        return this.errorInfo.code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelleNixError)) {
            return false;
        }
        MelleNixError melleNixError = (MelleNixError) obj;
        // Every instance is built with code 140001, so this check never fails between two
        // instances of this class.
        if (this.code != melleNixError.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, melleNixError.identifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.additionalInfo, melleNixError.additionalInfo);
    }

    @Override
    public final String getIdentifier() {
        return this.errorInfo.identifier;
    }

    public final int hashCode() {
        return this.additionalInfo.data.hashCode() + StringBuilders.mixHash(Integer.hashCode(this.code) * 31, 31, this.identifier);
    }

    public final String toString() {
        return V1_2.i(new StringBuilder("MelleNixError(code=").append(this.code).append(", identifier=").append(this.identifier).append(", additionalInfo="), this.additionalInfo, ")");
    }
}
