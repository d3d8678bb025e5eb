/*
 * Immutable holder for three non-null strings that together describe an amount. equals, hashCode
 * and toString are all based on these three fields, always in the order amount, value, code.
 */
package app.currency;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** Pure value holder that keeps the formatted text pieces for an amount together. */
public final class CurrencyAmountModel {
  @NonNull public final String currencyAmount;
  @NonNull public final String currencyValue;
  @NonNull public final String currencyCode;

  public CurrencyAmountModel(
      @NonNull String currencyAmount, @NonNull String currencyValue, @NonNull String currencyCode) {
    super();
    // Each argument is checked, so a null fails here with an exception naming the parameter
    // instead of failing later in hashCode.
    Intrinsics.checkNotNullParameter(currencyAmount, "currencyAmount");
    Intrinsics.checkNotNullParameter(currencyValue, "currencyValue");
    Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
    this.currencyAmount = currencyAmount;
    this.currencyValue = currencyValue;
    this.currencyCode = currencyCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CurrencyAmountModel)) {
      return false;
    } else {
      // Compares amount, then value, then code, and stops at the first mismatch.
      final CurrencyAmountModel that = (CurrencyAmountModel) other;
      if (!Intrinsics.areEqual(this.currencyAmount, that.currencyAmount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.currencyValue, that.currencyValue)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.currencyCode, that.currencyCode);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.currencyAmount.hashCode();
    int valueHash = this.currencyValue.hashCode();
    // Folds the hashes with multiplier 31, so the result is (a*31 + v)*31 + c for string hashes a,
    // v and c. For example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026. Int overflow wraps
    // silently.
    result = (result * 31 + valueHash) * 31;
    return result + this.currencyCode.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    return "CurrencyAmountModel(currencyAmount="
        + this.currencyAmount
        + ", currencyValue="
        + this.currencyValue
        + ", currencyCode="
        + this.currencyCode
        + ")";
  }
}
