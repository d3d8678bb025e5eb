/*
 * Immutable transaction record: identifiers, amounts as BigDecimal, timestamps, tags, type,
 * additional info and an optional merchant, with value equality, hashing and a string form over
 * all twenty fields. id, amount, tags and additionalInfo must be non-null because hashCode
 * dereferences them. Most of the remaining object fields may be null.
 */
package app.mws.model;

import additionalinfo.AdditionalInfo;

import com.fensatia.sdk.internal.V1_2;

import hashing.StringBuilders;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MwsTransaction {
    public final String accountingEntry;
    public final BigDecimal amount;
    public final BigDecimal amountOrigin;
    public final AdditionalInfo additionalInfo;
    public final String cardId;

    /**
     * Twenty positional arguments. effectiveTimestamp is a primitive long and so is always
     * present, while postingTimestamp is a boxed Long and may be null. Several arguments share the
     * type String or BigDecimal, so a swap compiles silently.
     */
    public MwsTransaction(String id, String title, String state, String currency, String accountingEntry, BigDecimal amount, long effectiveTimestamp, List tags, String type, AdditionalInfo additionalInfo, String cardId, String issuingAccountId, String currencyOrigin, BigDecimal amountOrigin, BigDecimal exchangeRate, BigDecimal processingFee, BigDecimal vat, Long postingTimestamp, String infoText, MwsMerchant merchant) {
        this.id = id;
        this.title = title;
        this.state = state;
        this.currency = currency;
        this.accountingEntry = accountingEntry;
        this.amount = amount;
        this.effectiveTimestamp = effectiveTimestamp;
        this.tags = tags;
        this.type = type;
        this.additionalInfo = additionalInfo;
        this.cardId = cardId;
        this.issuingAccountId = issuingAccountId;
        this.currencyOrigin = currencyOrigin;
        this.amountOrigin = amountOrigin;
        this.exchangeRate = exchangeRate;
        this.processingFee = processingFee;
        this.vat = vat;
        this.postingTimestamp = postingTimestamp;
        this.infoText = infoText;
        this.merchant = merchant;
    }

    public final String currency;
    public final String currencyOrigin;
    public final Long postingTimestamp;
    /**
     * Raw List. equals compares it null-safely, but hashCode needs it non-null.
     */
    public final List tags;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MwsTransaction)) {
            return false;
        }
        MwsTransaction mwsTransaction = (MwsTransaction) obj;
        // BigDecimal fields compare with BigDecimal.equals, which also checks scale. An amount of
        // 1.0 is therefore not equal to 1.00 even though the values match. effectiveTimestamp uses
        // == because it is primitive.
        return Intrinsics.areEqual(id, mwsTransaction.id) && Intrinsics.areEqual(title, mwsTransaction.title) && Intrinsics.areEqual(state, mwsTransaction.state) && Intrinsics.areEqual(currency, mwsTransaction.currency) && Intrinsics.areEqual(accountingEntry, mwsTransaction.accountingEntry) && Intrinsics.areEqual(amount, mwsTransaction.amount) && effectiveTimestamp == mwsTransaction.effectiveTimestamp && Intrinsics.areEqual(tags, mwsTransaction.tags) && Intrinsics.areEqual(type, mwsTransaction.type) && Intrinsics.areEqual(additionalInfo, mwsTransaction.additionalInfo) && Intrinsics.areEqual(cardId, mwsTransaction.cardId) && Intrinsics.areEqual(issuingAccountId, mwsTransaction.issuingAccountId) && Intrinsics.areEqual(currencyOrigin, mwsTransaction.currencyOrigin) && Intrinsics.areEqual(amountOrigin, mwsTransaction.amountOrigin) && Intrinsics.areEqual(exchangeRate, mwsTransaction.exchangeRate) && Intrinsics.areEqual(processingFee, mwsTransaction.processingFee) && Intrinsics.areEqual(vat, mwsTransaction.vat) && Intrinsics.areEqual(postingTimestamp, mwsTransaction.postingTimestamp) && Intrinsics.areEqual(infoText, mwsTransaction.infoText) && Intrinsics.areEqual(merchant, mwsTransaction.merchant);
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so a null id throws here. The next four strings are
        // folded in through StringBuilders.combineHash with multiplier 31.
        int hash = StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(id.hashCode() * 31, 31, title), 31, state), 31, currency), 31, accountingEntry);
        // amount is dereferenced, so it must be non-null to hash. BigDecimal.hashCode depends on
        // scale, which matches the scale-sensitive equals.
        hash = (amount.hashCode() + hash) * 31;
        hash = V1_2.c(effectiveTimestamp, hash, 31);
        hash = (tags.hashCode() + hash) * 31;
        hash = (hash + (type == null ? 0 : type.hashCode())) * 31;
        // Hashes additionalInfo.data rather than additionalInfo itself, so additionalInfo must be
        // non-null here. Two records that are equal under equals must also have equal data hashes.
        hash = (additionalInfo.data.hashCode() + hash) * 31;
        hash = (hash + (cardId == null ? 0 : cardId.hashCode())) * 31;
        hash = (hash + (issuingAccountId == null ? 0 : issuingAccountId.hashCode())) * 31;
        hash = (hash + (currencyOrigin == null ? 0 : currencyOrigin.hashCode())) * 31;
        hash = (hash + (amountOrigin == null ? 0 : amountOrigin.hashCode())) * 31;
        hash = (hash + (exchangeRate == null ? 0 : exchangeRate.hashCode())) * 31;
        hash = (hash + (processingFee == null ? 0 : processingFee.hashCode())) * 31;
        hash = (hash + (vat == null ? 0 : vat.hashCode())) * 31;
        hash = (hash + (postingTimestamp == null ? 0 : postingTimestamp.hashCode())) * 31;
        hash = (hash + (infoText == null ? 0 : infoText.hashCode())) * 31;
        // merchant may be null and then counts as 0. Otherwise it delegates to
        // MwsMerchant.hashCode, which needs that merchant's addressLines non-null.
        return hash + (merchant == null ? 0 : merchant.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order. merchant and additionalInfo are expanded through
        // their own toString.
        return "MwsTransaction(id=" + id + ", title=" + title + ", state=" + state + ", currency=" + currency + ", accountingEntry=" + accountingEntry + ", amount=" + amount + ", effectiveTimestamp=" + effectiveTimestamp + ", tags=" + tags + ", type=" + type + ", additionalInfo=" + additionalInfo + ", cardId=" + cardId + ", issuingAccountId=" + issuingAccountId + ", currencyOrigin=" + currencyOrigin + ", amountOrigin=" + amountOrigin + ", exchangeRate=" + exchangeRate + ", processingFee=" + processingFee + ", vat=" + vat + ", postingTimestamp=" + postingTimestamp + ", infoText=" + infoText + ", merchant=" + merchant + ")";
    }

    /**
     * These fields are declared after the methods. The constructor still assigns each of them
     * before use.
     */
    public final String state;
    public final MwsMerchant merchant;
    public final long effectiveTimestamp;
    public final BigDecimal exchangeRate;
    public final String id;
    public final BigDecimal processingFee;
    public final String title;
    public final String type;
    public final String issuingAccountId;
    public final BigDecimal vat;
    public final String infoText;
}
