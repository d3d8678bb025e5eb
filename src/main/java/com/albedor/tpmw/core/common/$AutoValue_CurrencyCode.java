/*
 * Immutable wrapper around a non-null currency code string. Equality, hashing and toString all
 * depend only on that string.
 */
package com.albedor.tpmw.core.common;

abstract class $AutoValue_CurrencyCode extends CurrencyCode {

  public final String value;

  public $AutoValue_CurrencyCode(
      final String value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public final String getValue() {
    return value;
  }

  @Override
  public final String toString() {
    return "CurrencyCode{"
         + "value=" + value
        + "}";
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CurrencyCode) {
      CurrencyCode that = (CurrencyCode) o;
      // The comparison is case-sensitive, so "usd" and "USD" are unequal.
      return this.value.equals(that.getValue());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // One round of multiply-by-1000003 and XOR over the single field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

}
