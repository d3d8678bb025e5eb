/*
 * Error value for a storage failure that carries a numeric code, a string identifier and an empty
 * additional-info map. The constructor builds one AdditionalInfo and shares it between the
 * embedded BaseError and its own field. getCode and getIdentifier answer from that BaseError,
 * which holds the same code and identifier the constructor received.
 */
package app.storage2;

import app.error.BaseError;
import app.error.SdkError;

import com.fensatia.sdk.internal.V1_2;

import helpers.StringBuilders;

import additionalinfo.AdditionalInfo;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StorageError implements SdkError {
    public final BaseError errorInfo;
    public final int code;
    public final String identifier;
    public final AdditionalInfo additionalInfo;

    public StorageError(int code, String identifier) {
        AdditionalInfo emptyInfo = new AdditionalInfo(MapsKt.emptyMap());
        errorInfo = new BaseError(code, identifier, emptyInfo);
        this.code = code;
        this.identifier = identifier;
        additionalInfo = emptyInfo;
    }

    /**
     * Shortcut for code 101000 with its matching prefixed identifier.
     */
    public static final StorageError createDefault() {
        return new StorageError(101000, "TPMW-STORAGE:101000");
    }

    @Override
    public final int getCode() {
        return errorInfo.code;
    }

    /**
     * Compares code, identifier and additionalInfo only; errorInfo is skipped because it is built
     * from those same values.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StorageError)) {
            return false;
        }
        StorageError other = (StorageError) o;
        if (code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(identifier, other.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalInfo, other.additionalInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getIdentifier() {
        return errorInfo.identifier;
    }

    @Override
    public final int hashCode() {
        int identifierHash = StringBuilders.hashString(Integer.hashCode(code) * 31, 31, identifier);
        // Hashes additionalInfo through its data map, which is empty in every instance this
        // constructor builds.
        return additionalInfo.data.hashCode() + identifierHash;
    }

    @Override
    public final String toString() {
        return V1_2.i(new StringBuilder("StorageError(code=").append(code).append(", identifier=").append(identifier)
                .append(", additionalInfo="), additionalInfo, ")");
    }
}
