/*
 * SDK error for OIDC failures that holds a code, an identifier and empty additional info. The same
 * values are also wrapped in a BaseError, which getCode and getIdentifier read. Equality, hashing
 * and toString use this class's own copies of code, identifier and additional info instead.
 */
package app.auth7;

import app.error.BaseError;

import app.error.SdkError;

import additionalinfo.AdditionalInfo;

import kotlin.collections.MapsKt;

import app.hashing.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class OidcError implements SdkError {
    public final int code;
    public final String identifier;
    public final AdditionalInfo additionalInfo;
    public final BaseError error;

    public OidcError(int code, String identifier) {
        // One empty-map AdditionalInfo instance is shared by the BaseError and the additionalInfo
        // field, so both always see the same data.
        AdditionalInfo info = new AdditionalInfo(MapsKt.emptyMap());
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.error = new BaseError(code, identifier, info);
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = info;
    }

    @Override
    public final int getCode() {
        return this.error.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OidcError)) {
            return false;
        }
        OidcError oidcError = (OidcError) obj;
        if (this.code != oidcError.code || !Intrinsics.areEqual(this.identifier, oidcError.identifier) || !Intrinsics.areEqual(this.additionalInfo, oidcError.additionalInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getIdentifier() {
        return this.error.identifier;
    }

    @Override
    public final int hashCode() {
        // Adds the hash of the info map's data to StringBuilders.hash applied to code times 31,
        // the multiplier 31 and the identifier. Because these are exactly the fields equals
        // compares, equal errors get equal hashes.
        return this.additionalInfo.data.hashCode() + StringBuilders.hash(Integer.hashCode(this.code) * 31, 31, this.identifier);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OidcError(code=");
        sb.append(this.code);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", additionalInfo=");
        sb.append(this.additionalInfo);
        sb.append(')');
        return sb.toString();
    }
}
