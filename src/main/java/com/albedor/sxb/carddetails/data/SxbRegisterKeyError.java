/*
 * An SdkError value for key registration failures that holds a code, an identifier and an empty
 * AdditionalInfo. The constructor stores these both in a BaseError and in its own fields, setting
 * each from the same arguments. getCode and getIdentifier read the BaseError, while equals,
 * hashCode and toString use the fields directly.
 */
package com.albedor.sxb.carddetails.data;

import com.fensatia.sdk.internal.V1_2;

import app.error.BaseError;
import app.error.SdkError;

import additionalinfo.AdditionalInfo;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class SxbRegisterKeyError implements SdkError {
    public final BaseError error;
    public final int code;
    public final String identifier;
    public final AdditionalInfo additionalInfo;

    public SxbRegisterKeyError(int code, String identifier) {
        // Every instance gets its own AdditionalInfo built from EmptyMap.INSTANCE; none is taken from the
        // caller.
        AdditionalInfo additionalInfo = new AdditionalInfo(MapsKt.emptyMap());
        this.error = new BaseError(code, identifier, additionalInfo);
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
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
        if (!(obj instanceof SxbRegisterKeyError)) {
            return false;
        }
        SxbRegisterKeyError sxbRegisterKeyError = (SxbRegisterKeyError) obj;
        // Compares code, identifier and additionalInfo in that order, returning false at the first
        // difference.
        if (this.code != sxbRegisterKeyError.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, sxbRegisterKeyError.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, sxbRegisterKeyError.additionalInfo)) {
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
        // Adds the hash of the additionalInfo's data map to a value mixed from the code's hash
        // times 31 and the identifier.
        int hash = StringBuilders.mixHash(Integer.hashCode(this.code) * 31, 31, this.identifier);
        return this.additionalInfo.data.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // For code 404 and identifier SXB-REGISTER-KEY:404, the text begins
        // "SxbRegisterKeyError(code=404, identifier=SXB-REGISTER-KEY:404, additionalInfo=" and is
        // completed from the additional info and a closing parenthesis.
        StringBuilder sb2 = new StringBuilder("SxbRegisterKeyError(code=");
        sb2.append(this.code);
        sb2.append(", identifier=");
        sb2.append(this.identifier);
        sb2.append(", additionalInfo=");
        return V1_2.i(sb2, this.additionalInfo, ")");
    }
}
