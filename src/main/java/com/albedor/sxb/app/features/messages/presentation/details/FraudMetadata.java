/*
 * Carries the card and transaction facts of a fraud message for display: card id and scheme,
 * amount, transaction time in epoch milliseconds, merchant name, location and category code, and
 * the fraud case id. It is a value type. The constructor checks the three required fields, and
 * equals, hashCode and toString walk the same eight fields in the same order. Two instances built
 * from the same data therefore compare equal, and an unchanged instance does not look like a new
 * state.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCurrencyAmount;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.MerchantLocation;

import kotlin.jvm.internal.Intrinsics;

public final class FraudMetadata {
    public final String cardId;
    public final String cardScheme;
    public final FraudCurrencyAmount transactionCurrencyAmount;
    public final Long transactionTimestampEpochMs;
    public final String merchantName;
    public final MerchantLocation merchantLocation;
    public final String merchantCategoryCode;
    public final String fraudCaseId;

    /**
     * cardId, merchantName and fraudCaseId must be non-null and fail fast here. cardScheme,
     * amount, timestamp, location and category code may be null; the view model passes a null
     * scheme whenever it has no card info.
     */
    public FraudMetadata(String cardId, String cardScheme, FraudCurrencyAmount transactionCurrencyAmount, Long transactionTimestampEpochMs, String merchantName, MerchantLocation merchantLocation, String merchantCategoryCode, String fraudCaseId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(fraudCaseId, "fraudCaseId");
        this.cardId = cardId;
        this.cardScheme = cardScheme;
        this.transactionCurrencyAmount = transactionCurrencyAmount;
        this.transactionTimestampEpochMs = transactionTimestampEpochMs;
        this.merchantName = merchantName;
        this.merchantLocation = merchantLocation;
        this.merchantCategoryCode = merchantCategoryCode;
        this.fraudCaseId = fraudCaseId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FraudMetadata)) {
            return false;
        }
        FraudMetadata other = (FraudMetadata) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // optional fields that are null on both sides still match.
        if (!Intrinsics.areEqual(this.cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardScheme, other.cardScheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionCurrencyAmount, other.transactionCurrencyAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionTimestampEpochMs, other.transactionTimestampEpochMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, other.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantLocation, other.merchantLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantCategoryCode, other.merchantCategoryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fraudCaseId, other.fraudCaseId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded as h = h * 31 + fieldHash in declaration order, starting from the
        // cardId hash. A null optional field adds 0 at its step but still takes part in the
        // multiplication, so moving a value to a different field changes the result.
        int result = this.cardId.hashCode();
        String cardScheme = this.cardScheme;
        // i holds the category code's hash and stays 0 when that code is null, like the inline
        // null checks for the other optional fields.
        int i = 0;
        int result2 = ((result * 31) + (cardScheme == null ? 0 : cardScheme.hashCode())) * 31;
        FraudCurrencyAmount transactionCurrencyAmount = this.transactionCurrencyAmount;
        int result3 = (result2 + (transactionCurrencyAmount == null ? 0 : transactionCurrencyAmount.hashCode())) * 31;
        Long transactionTimestampEpochMs = this.transactionTimestampEpochMs;
        int result4 = (((result3 + (transactionTimestampEpochMs == null ? 0 : transactionTimestampEpochMs.hashCode())) * 31) + this.merchantName.hashCode()) * 31;
        MerchantLocation merchantLocation = this.merchantLocation;
        int result5 = (result4 + (merchantLocation == null ? 0 : merchantLocation.hashCode())) * 31;
        String merchantCategoryCode = this.merchantCategoryCode;
        if (merchantCategoryCode != null) {
            i = merchantCategoryCode.hashCode();
        }
        return ((result5 + i) * 31) + this.fraudCaseId.hashCode();
    }

    @Override
    public String toString() {
        // Prints all eight fields, nulls as "null", in the same order as the constructor.
        return "FraudMetadata(cardId=" + this.cardId + ", cardScheme=" + ((Object) this.cardScheme) + ", transactionCurrencyAmount=" + this.transactionCurrencyAmount + ", transactionTimestampEpochMs=" + this.transactionTimestampEpochMs + ", merchantName=" + this.merchantName + ", merchantLocation=" + this.merchantLocation + ", merchantCategoryCode=" + ((Object) this.merchantCategoryCode) + ", fraudCaseId=" + this.fraudCaseId + ')';
    }
}
