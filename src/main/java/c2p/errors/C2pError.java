/*
 * Value type for an SDK error made of a numeric code and a string identifier. The accessors read
 * from a BaseError delegate built with empty additional info. equals, hashCode and toString use
 * the class's own copies of the same two constructor arguments, so the two views always agree.
 */
package c2p.errors;

import app.error.BaseError;
import app.error.SdkError;

import additionalinfo.AdditionalInfo;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * C2P SDK error made of a code and an identifier.
 */
public final class C2pError implements SdkError {

    public final BaseError delegate;

    public final int code;

    public final String identifier;

    public C2pError(int code, String identifier) {
        delegate = new BaseError(code, identifier, new AdditionalInfo(MapsKt.emptyMap()));
        this.code = code;
        this.identifier = identifier;
    }

    @Override
    public int getCode() {
        return delegate.code;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) return true;
        if (!(o1 instanceof C2pError)) return false;
        C2pError that = (C2pError) o1;
        if (this.code != that.code) return false;
        // The delegate is never compared, and Intrinsics.areEqual treats two null identifiers as
        // equal.
        if (!Intrinsics.areEqual(identifier, that.identifier)) return false;
        return true;
    }

    @Override
    public String getIdentifier() {
        return delegate.identifier;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(code);
        // Standard 31-multiplier mix: code 5 and identifier "a" give 31*5 + 97 = 252.
        result = 31 * result + identifier.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "C2PError(code=" + code + ", " +
               "identifier=" + identifier + ")";
    }
}
