/*
 * Immutable record of one transaction: identity, title, state and type, amount with optional
 * original amount, exchange rate, fee and tax, effective and posting times, merchant, tags and
 * extra text. The constructor stores its arguments as given with no checks. equals compares every
 * field, hashCode folds them together with a multiplier of 31, and toString lists them in
 * declaration order.
 */
package app.syleto;

import com.fensatia.sdk.internal.V1_2;
import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.transaction.TpmwMerchant;

import app.time2.Timestamp2;

import app.text2.SpecialEffectsHelper;

import additionalinfo.AdditionalInfo;

import TextUtils2.MessageFormatter;

import java.math.BigDecimal;
import java.util.List;

import app.helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwTransaction {
    public final String id;
    public final String title;
    public final CardState state;
    public final TransactionType type;
    public final CurrencyAmount amount;
    /**
     * Compared by reference in equals, like state and type.
     */
    public final SpendLimits accountingEntry;
    public final Timestamp2 effectiveTimestamp;
    public final int order;
    public final List<String> tags;
    public final AdditionalInfo additionalInfo;
    /**
     * This field and every field below it may be null, and hashCode counts each null as 0.
     */
    public final String issuingAccountId;
    public final String cardId;
    public final CurrencyAmount originalAmount;
    public final BigDecimal exchangeRate;
    public final CurrencyAmount processingFee;
    public final CurrencyAmount valueAddedTax;
    public final Timestamp2 postingTimestamp;
    public final TpmwMerchant merchant;
    public final String infoText;

    public TpmwTransaction(
            String id,
            String title,
            CardState state,
            TransactionType type,
            CurrencyAmount amount,
            SpendLimits accountingEntry,
            Timestamp2 effectiveTimestamp,
            int order,
            List tags,
            AdditionalInfo additionalInfo,
            String issuingAccountId,
            String cardId,
            CurrencyAmount originalAmount,
            BigDecimal exchangeRate,
            CurrencyAmount processingFee,
            CurrencyAmount valueAddedTax,
            Timestamp2 postingTimestamp,
            TpmwMerchant merchant,
            String infoText
    ) {
        // There are no null checks here. hashCode later dereferences id, state, type, amount,
        // accountingEntry, effectiveTimestamp, tags and additionalInfo, so these must be non-null.
        this.id = id;
        this.title = title;
        this.state = state;
        this.type = type;
        this.amount = amount;
        this.accountingEntry = accountingEntry;
        this.effectiveTimestamp = effectiveTimestamp;
        this.order = order;
        this.tags = tags;
        this.additionalInfo = additionalInfo;
        this.issuingAccountId = issuingAccountId;
        this.cardId = cardId;
        this.originalAmount = originalAmount;
        this.exchangeRate = exchangeRate;
        this.processingFee = processingFee;
        this.valueAddedTax = valueAddedTax;
        this.postingTimestamp = postingTimestamp;
        this.merchant = merchant;
        this.infoText = infoText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof TpmwTransaction)) return false;
        TpmwTransaction that = (TpmwTransaction) other;

        // The checks run in declaration order and stop at the first mismatch.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        // state, type and accountingEntry are compared with !=, so only the same instance matches.
        if (this.state != that.state) return false;
        if (this.type != that.type) return false;

        if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
        if (this.accountingEntry != that.accountingEntry) return false;

        if (!Intrinsics.areEqual(this.effectiveTimestamp, that.effectiveTimestamp)) return false;

        // order is a primitive int and is compared directly.
        if (this.order != that.order) return false;

        // tags uses List equality, so the same tags in a different order do not match.
        if (!Intrinsics.areEqual(this.tags, that.tags)) return false;
        if (!Intrinsics.areEqual(this.additionalInfo, that.additionalInfo)) return false;

        if (!Intrinsics.areEqual(this.issuingAccountId, that.issuingAccountId)) return false;
        if (!Intrinsics.areEqual(this.cardId, that.cardId)) return false;
        if (!Intrinsics.areEqual(this.originalAmount, that.originalAmount)) return false;
        if (!Intrinsics.areEqual(this.exchangeRate, that.exchangeRate)) return false;
        if (!Intrinsics.areEqual(this.processingFee, that.processingFee)) return false;
        if (!Intrinsics.areEqual(this.valueAddedTax, that.valueAddedTax)) return false;
        if (!Intrinsics.areEqual(this.postingTimestamp, that.postingTimestamp)) return false;

        if (!Intrinsics.areEqual(this.merchant, that.merchant)) return false;
        return Intrinsics.areEqual(this.infoText, that.infoText);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31. The final infoText term is added
        // without the multiply.
        int result = this.id.hashCode() * 31;
        result = StringBuilders.combineHash(result, 31, this.title);
        result = (result + this.state.hashCode()) * 31;
        result = (result + this.type.hashCode()) * 31;
        result = (result + this.amount.hashCode()) * 31;
        result = (result + this.accountingEntry.hashCode()) * 31;
        result = V1_2.c(this.effectiveTimestamp.milliseconds, result, 31);
        result = SpecialEffectsHelper.hashCombine(this.order, result, 31);
        result = (result + this.tags.hashCode()) * 31;
        // additionalInfo is hashed through its data field rather than its own hashCode.
        result = (result + this.additionalInfo.data.hashCode()) * 31;
        // Example: a null issuingAccountId adds 0, so this step only turns result into result *
        // 31.
        result = (result + (this.issuingAccountId == null ? 0 : this.issuingAccountId.hashCode())) * 31;
        result = (result + (this.cardId == null ? 0 : this.cardId.hashCode())) * 31;
        result = (result + (this.originalAmount == null ? 0 : this.originalAmount.hashCode())) * 31;
        result = (result + (this.exchangeRate == null ? 0 : this.exchangeRate.hashCode())) * 31;
        result = (result + (this.processingFee == null ? 0 : this.processingFee.hashCode())) * 31;
        result = (result + (this.valueAddedTax == null ? 0 : this.valueAddedTax.hashCode())) * 31;
        Timestamp2 ts = this.postingTimestamp;
        // postingTimestamp contributes Long.hashCode of its milliseconds, or 0 when absent.
        result = (result + (ts == null ? 0 : Long.hashCode(ts.milliseconds))) * 31;
        result = (result + (this.merchant == null ? 0 : this.merchant.hashCode())) * 31;
        return result + (this.infoText == null ? 0 : this.infoText.hashCode());
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and null fields appended through StringBuilder print
        // as the text null.
        StringBuilder sb = new StringBuilder("TpmwTransaction(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", accountingEntry=");
        sb.append(this.accountingEntry);
        sb.append(", effectiveTimestamp=");
        sb.append(this.effectiveTimestamp);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", additionalInfo=");
        sb.append(this.additionalInfo);
        sb.append(", issuingAccountId=");
        sb.append(this.issuingAccountId);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(", originalAmount=");
        sb.append(this.originalAmount);
        sb.append(", exchangeRate=");
        sb.append(this.exchangeRate);
        sb.append(", processingFee=");
        sb.append(this.processingFee);
        sb.append(", valueAddedTax=");
        sb.append(this.valueAddedTax);
        sb.append(", postingTimestamp=");
        sb.append(this.postingTimestamp);
        sb.append(", merchant=");
        sb.append(this.merchant);
        sb.append(", infoText=");
        // The helper appends the last field and the closing parenthesis together.
        return MessageFormatter.appendWith(sb, this.infoText, ")");
    }
}
