/*
 * Describes an SDK error by a numeric code and an identifier, with additional info that starts as
 * an empty map. The constructor builds a BaseError from the same values, and the SdkError getters
 * read back through it. Equality, hashing and text use this object's own code, identifier and
 * additional info instead.
 */
package app.call2;

import codec.Base64Codec;

import app.error.BaseError;
import app.error.SdkError;

import com.fensatia.sdk.internal.V1_2;

import kotlin.collections.MapsKt;

import additionalinfo.AdditionalInfo;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse extends Base64Codec implements SdkError {
    public final int code;
    public final String identifier;
    public final AdditionalInfo additionalInfo;
    public final BaseError details;

    public ErrorResponse(int code, String identifier) {
        // The same AdditionalInfo object is passed to details and stored in this object's own
        // field.
        AdditionalInfo additionalInfo = new AdditionalInfo(MapsKt.emptyMap());
        this.details = new BaseError(code, identifier, additionalInfo);
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final int getCode() {
        return this.details.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        // details takes no part in equality: two responses are equal when their code, identifier
        // and additional info all match.
        return this.code == errorResponse.code && Intrinsics.areEqual(this.identifier, errorResponse.identifier) && Intrinsics.areEqual(this.additionalInfo, errorResponse.additionalInfo);
    }

    @Override
    public final String getIdentifier() {
        return this.details.identifier;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three inputs that equals compares, reaching the additional info through
        // its data map.
        return this.additionalInfo.data.hashCode() + StringBuilders.combineHash(Integer.hashCode(this.code) * 31, 31, this.identifier);
    }

    @Override
    public final String toString() {
        // For code 404 and identifier X, the text built here is "Error(code=404, identifier=X,
        // additionalInfo=", which is then handed on with the additional info and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("Error(code=");
        sb.append(this.code);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", additionalInfo=");
        return V1_2.i(sb, this.additionalInfo, ")");
    }
}
