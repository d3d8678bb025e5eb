/*
 * Immutable holder for an amount and its currency code. The constructor rejects null for either
 * field, so the other methods dereference both without checks. equals accepts any CurrencyAmount
 * and compares it through its getters.
 */
package com.albedor.tpmw.core.common;

import java.math.BigDecimal;

abstract class $AutoValue_CurrencyAmount extends CurrencyAmount {

  public final BigDecimal value;

  public final CurrencyCode code;

  public $AutoValue_CurrencyAmount(
      final BigDecimal value,
      final CurrencyCode code) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
  }

  @Override
  public final CurrencyCode getCode() {
    return code;
  }

  @Override
  public final BigDecimal getValue() {
    return value;
  }

  @Override
  public final String toString() {
    return "CurrencyAmount{"
         + "value=" + value + ", "
         + "code=" + code
        + "}";
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CurrencyAmount) {
      CurrencyAmount that = (CurrencyAmount) o;
      // BigDecimal.equals also compares scale, so 1.0 and 1.00 count as different amounts.
      return this.value.equals(that.getValue())
          && this.code.equals(that.getCode());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs each field's hash in turn. Int overflow simply
    // wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= code.hashCode();
    return h$;
  }

}
