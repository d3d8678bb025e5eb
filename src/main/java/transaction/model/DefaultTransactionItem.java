/*
 * Immutable display row for one transaction, holding raw values (id, state, direction, amount,
 * currency, timestamp) next to formatted ones (title, date text, localized state, amount models,
 * color). The grouping code totals a month by reading getCurrency, getLimits and getAmount through
 * PaymentItem, and TransactionDateComparator orders rows by defaultTimestamp. equals compares all
 * fourteen fields, and hashCode mixes all of them. hashCode dereferences id, state,
 * accountingEntry, amountValue, currencyCode, currencyAmountModel and defaultTimestamp directly,
 * so those must be non-null, while merchantCategory, merchantLogoUrl and
 * foreignCurrencyAmountModel may be null.
 */
package transaction.model;

import app.currency.CurrencyAmountModel;
import app.hashing.HashCombiner;
import app.syleto.CardState;
import app.syleto.SpendLimits;
import app.text.StringBuilders;
import app.text2.TextUtils2.MessageFormatter;
import app.time2.Timestamp2;

import com.albedor.tpmw.core.common.CurrencyCode;
import com.albedor.tpmw.core.common.TpmwUrlV2;
import com.albedor.tpmw.transaction.TpmwMerchantCategory;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import wallet.model.PaymentItem;

public final class DefaultTransactionItem implements PaymentItem {
    /**
     * Compared and hashed as a plain int, so two rows differing only in color are not equal.
     */
    public final int currencyAmountColor;

    /**
     * Its milliseconds drive date ordering in TransactionDateComparator and feed the last term of
     * hashCode.
     */
    public final Timestamp2 defaultTimestamp;

    public final String formattedDate;

    public final CurrencyAmountModel foreignCurrencyAmountModel;

    public final String id;

    public final TpmwMerchantCategory merchantCategory;

    public final TpmwUrlV2 merchantLogoUrl;

    public final StringConfig localizedState;

    public final CurrencyAmountModel currencyAmountModel;

    /**
     * Direction of the entry. sumByDirection matches it by reference against DEBIT or CREDIT, so
     * it decides which side of a month's total this row counts toward.
     */
    public final SpendLimits accountingEntry;

    /**
     * Sign does not matter for month totals, since sumByDirection adds the absolute value and the
     * direction comes from accountingEntry.
     */
    public final BigDecimal amountValue;

    public final CardState state;

    public final CurrencyCode currencyCode;

    public final String title;

    public DefaultTransactionItem(String id, CardState status, SpendLimits accountingEntry, BigDecimal amountValue, CurrencyCode currencyCode, String title, String formattedDate, StringConfig localizedState, TpmwMerchantCategory merchantCategory, TpmwUrlV2 merchantLogoUrl, CurrencyAmountModel currencyAmountModel, CurrencyAmountModel foreignCurrencyAmountModel, int currencyAmountColor, Timestamp2 defaultTimestamp) {
        this.id = id;
        this.state = status;
        this.accountingEntry = accountingEntry;
        this.amountValue = amountValue;
        this.currencyCode = currencyCode;
        this.title = title;
        this.formattedDate = formattedDate;
        this.localizedState = localizedState;
        this.merchantCategory = merchantCategory;
        this.merchantLogoUrl = merchantLogoUrl;
        this.currencyAmountModel = currencyAmountModel;
        this.foreignCurrencyAmountModel = foreignCurrencyAmountModel;
        this.currencyAmountColor = currencyAmountColor;
        this.defaultTimestamp = defaultTimestamp;
    }

    @Override
    public final CurrencyCode getCurrency() {
        return this.currencyCode;
    }

    @Override
    public final SpendLimits getLimits() {
        return this.accountingEntry;
    }

    @Override
    public final BigDecimal getAmount() {
        return this.amountValue;
    }

    /**
     * state and accountingEntry are compared by reference, so equal values must be the same
     * instances, such as enum constants. Every other field goes through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultTransactionItem)) {
            return false;
        }
        DefaultTransactionItem defaultTransactionItem = (DefaultTransactionItem) obj;
        // BigDecimal equality through Intrinsics.areEqual includes scale, so amounts 1.0 and 1.00
        // make two rows unequal.
        if (!Intrinsics.areEqual(this.id, defaultTransactionItem.id) || this.state != defaultTransactionItem.state || this.accountingEntry != defaultTransactionItem.accountingEntry || !Intrinsics.areEqual(this.amountValue, defaultTransactionItem.amountValue) || !Intrinsics.areEqual(this.currencyCode, defaultTransactionItem.currencyCode) || !Intrinsics.areEqual(this.title, defaultTransactionItem.title) || !Intrinsics.areEqual(this.formattedDate, defaultTransactionItem.formattedDate) || !Intrinsics.areEqual(this.localizedState, defaultTransactionItem.localizedState) || !Intrinsics.areEqual(this.merchantCategory, defaultTransactionItem.merchantCategory) || !Intrinsics.areEqual(this.merchantLogoUrl, defaultTransactionItem.merchantLogoUrl) || !Intrinsics.areEqual(this.currencyAmountModel, defaultTransactionItem.currencyAmountModel) || !Intrinsics.areEqual(this.foreignCurrencyAmountModel, defaultTransactionItem.foreignCurrencyAmountModel) || this.currencyAmountColor != defaultTransactionItem.currencyAmountColor || !Intrinsics.areEqual(this.defaultTimestamp, defaultTransactionItem.defaultTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final CardState getState() {
        return this.state;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order: id hash, times 31 plus state hash, times 31
        // plus accountingEntry hash, times 31, then amountValue and currencyCode are folded in the
        // same way.
        int hashCode = ((((this.id.hashCode() * 31) + this.state.hashCode()) * 31) + this.accountingEntry.hashCode()) * 31;
        int hashCode2 = HashCombiner.combine(StringBuilders.combine(StringBuilders.combine((this.currencyCode.hashCode() + ((this.amountValue.hashCode() + hashCode) * 31)) * 31, 31, this.title), 31, this.formattedDate), 31, this.localizedState);
        // A null optional field contributes 0. merchantLogoUrl is hashed through getValue(), so a
        // set URL needs a non-null value.
        int hashCode3 = (((((((hashCode2 + (this.merchantCategory == null ? 0 : this.merchantCategory.hashCode())) * 31) + (this.merchantLogoUrl == null ? 0 : this.merchantLogoUrl.getValue().hashCode())) * 31) + this.currencyAmountModel.hashCode()) * 31) + (this.foreignCurrencyAmountModel != null ? this.foreignCurrencyAmountModel.hashCode() : 0)) * 31;
        // The timestamp adds Long.hashCode of its milliseconds; for example, 1000 ms adds 1000.
        return MessageFormatter.combine(this.currencyAmountColor, hashCode3, 31) + Long.hashCode(this.defaultTimestamp.milliseconds);
    }

    @Override
    public final String toString() {
        return "DefaultTransactionItem(id=" + this.id + ", state=" + this.state + ", accountingEntry=" + this.accountingEntry + ", amountValue=" + this.amountValue + ", currencyCode=" + this.currencyCode + ", title=" + this.title + ", formattedDate=" + this.formattedDate + ", localizedState=" + this.localizedState + ", merchantCategory=" + this.merchantCategory + ", merchantLogoUrl=" + this.merchantLogoUrl + ", currencyAmountModel=" + this.currencyAmountModel + ", foreignCurrencyAmountModel=" + this.foreignCurrencyAmountModel + ", currencyAmountColor=" + this.currencyAmountColor + ", defaultTimestamp=" + this.defaultTimestamp + ')';
    }
}
