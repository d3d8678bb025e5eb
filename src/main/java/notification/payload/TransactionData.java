/*
 * Decode state holding one transaction. It carries an owner, a display title and body, additional
 * info, and an optional transaction ID, timestamp, merchant name and city, amount and currency.
 * The constructor stores values without checks, and equals, hashCode and toString all walk the ten
 * fields in the same order.
 */
package notification.payload;

import format.MessageFormatter;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import decode.DecodeState;

import additionalinfo.AdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionData extends DecodeState {
    public final AdditionalInfo additionalInfo;
    /**
     * Boxed so that an absent amount can be null; it is compared with Double.equals, so NaN equals
     * NaN and 0.0 differs from -0.0.
     */
    public final Double amount;
    public final String body;
    public final String currency;
    /**
     * Boxed and nullable; no time unit or epoch is enforced here.
     */
    public final Long effectiveTimestamp;
    public final String merchantCity;
    public final String merchantName;
    /**
     * Unlike most fields, owner is dereferenced directly in hashCode, so it must not be null.
     */
    public final TpmwTransactionOwner owner;
    public final String title;
    public final String transactionId;

    /**
     * Arguments are stored as given, with no null or range checks; nullability rules only surface
     * later in hashCode.
     */
    public TransactionData(TpmwTransactionOwner owner, String title, String body, AdditionalInfo additionalInfo, String transactionId, Long effectiveTimestamp, String merchantName, String merchantCity, Double amount, String currency) {
        this.owner = owner;
        this.title = title;
        this.body = body;
        this.additionalInfo = additionalInfo;
        this.transactionId = transactionId;
        this.effectiveTimestamp = effectiveTimestamp;
        this.merchantName = merchantName;
        this.merchantCity = merchantCity;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionData)) {
            return false;
        }
        TransactionData other = (TransactionData) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        // Compares the AdditionalInfo objects themselves, while hashCode below uses
        // additionalInfo.data instead.
        if (!Intrinsics.areEqual(this.additionalInfo, other.additionalInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effectiveTimestamp, other.effectiveTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, other.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantCity, other.merchantCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Horner-style hash over the ten fields in constructor order, multiplying by 31 between
        // terms and counting each null optional field as 0. For example, owner hash 2 with a null
        // title gives (62 + 0) × 31 = 1922 before body is added.
        int result = this.owner.hashCode() * 31;
        String str = this.title;
        int iHashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.body;
        // additionalInfo and its data are dereferenced here, so both must be non-null.
        int result2 = (((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.additionalInfo.data.hashCode()) * 31;
        String str3 = this.transactionId;
        int result3 = (result2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.effectiveTimestamp;
        int iHashCode2 = (result3 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.merchantName;
        int result4 = (iHashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.merchantCity;
        int result5 = (result4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Double d = this.amount;
        int result6 = (result5 + (d == null ? 0 : d.hashCode())) * 31;
        String str6 = this.currency;
        return result6 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", since StringBuilder.append accepts null references.
        StringBuilder m = new StringBuilder("Data(owner=");
        m.append(this.owner);
        m.append(", title=");
        m.append(this.title);
        m.append(", body=");
        m.append(this.body);
        m.append(", additionalInfo=");
        m.append(this.additionalInfo);
        m.append(", transactionId=");
        m.append(this.transactionId);
        m.append(", effectiveTimestamp=");
        m.append(this.effectiveTimestamp);
        m.append(", merchantName=");
        m.append(this.merchantName);
        m.append(", merchantCity=");
        m.append(this.merchantCity);
        m.append(", amount=");
        m.append(this.amount);
        m.append(", currency=");
        return MessageFormatter.appendTail(m, this.currency, ")");
    }
}
