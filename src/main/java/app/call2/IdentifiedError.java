/*
 * An error value that is also an unblock-card state. It stores a code and identifier with an empty
 * additional-info map, and also copies them into a BaseError that the getters read. Equality, hash
 * and text use the direct fields, so two instances match when code, identifier and additional info
 * match.
 */
package app.call2;

import com.fensatia.sdk.internal.V1_2;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import textutil.StringBuilders;

public final class IdentifiedError extends states.UnblockCardState implements app.error.SdkError {
    public final app.error.BaseError errorData;
    public final int code;
    public final String identifier;
    public final additionalinfo.AdditionalInfo additionalInfo;

    public IdentifiedError(int code, String identifier) {
        super();
        // One AdditionalInfo instance is shared by errorData and the field, so both refer to the
        // same empty map.
        additionalinfo.AdditionalInfo additionalInfo = new additionalinfo.AdditionalInfo(MapsKt.emptyMap());
        errorData = new app.error.BaseError(code, identifier, additionalInfo);
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final int getCode() { return errorData.code; }

    @Override
    public final String getIdentifier() { return errorData.identifier; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdentifiedError)) {
            return false;
        } else {
            IdentifiedError that = (IdentifiedError)other;
            if (this.code != that.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.additionalInfo, that.additionalInfo);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The code's hash is scaled by 31 before the identifier is combined in; for code 5 the
        // starting value is 155. The additional info contributes through the hash of its data map.
        int result = StringBuilders.combineHash(Integer.hashCode(this.code) * 31, 31, this.identifier);
        return this.additionalInfo.data.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Error(code=");
        builder.append(this.code).append(", identifier=").append(this.identifier).append(", additionalInfo=");
        // Text starts with "Error(code=", so an instance prints as "Error(code=5, identifier=..."
        // followed by the additional info.
        return V1_2.i(builder, this.additionalInfo, ")");
    }
}
