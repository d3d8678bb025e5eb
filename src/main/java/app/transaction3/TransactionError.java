package app.transaction3;

import app.text2.SpecialEffectsHelper;

import com.fensatia.sdk.internal.V1_2;

import kotlin.collections.MapsKt;

import app.error.SdkError;

import additionalinfo.AdditionalInfo;

/**
 * Immutable error value made of a numeric code, an identifier string and additional info. create
 * builds one from the code alone, with an empty info map. Equality compares all three fields.
 */
public final class TransactionError implements SdkError {

    public final int code;
    public final String identifier;
    public final AdditionalInfo additionalInfo;

    public TransactionError(int code2, String identifier2, AdditionalInfo additionalInfo2) {
        this.code = code2;
        this.identifier = identifier2;
        this.additionalInfo = additionalInfo2;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    public static TransactionError create(int errorCode) {
        // The identifier comes from SpecialEffectsHelper.appendInt applied to the code and the
        // "TPMW-TRX:" prefix.
        String identifier2 = SpecialEffectsHelper.appendInt(errorCode, "TPMW-TRX:");

        return new TransactionError(errorCode, identifier2, new AdditionalInfo(MapsKt.emptyMap()));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransactionError) {
            TransactionError other = (TransactionError) o;
            // identifier and additionalInfo must be non-null, or equals and hashCode throw
            // NullPointerException.
            if (this.code != other.code || !this.identifier.equals(other.identifier) || !this.additionalInfo.equals(other.additionalInfo)) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with xor and multiplication by 1000003, so differing
        // codes or identifiers usually give different hashes. additionalInfo contributes through
        // its data map.
        int h = ((this.code ^ 1000003) * 1000003 ^ this.identifier.hashCode()) * 1000003;
        return this.additionalInfo.data.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        // Builds "TpmwTransactionError{code=…, identifier=…, additionalInfo=…}". V1_2.i appends
        // the info and the closing brace.
        return V1_2.i(new StringBuilder("TpmwTransactionError{code=").append(this.code).append(", identifier=").append(this.identifier)
                .append(", additionalInfo="), this.additionalInfo, "}");
    }
}
