/*
 * Describes one known issuer by IIN range, network, allowed PAN and CVC lengths and a PAN
 * validator, compared and hashed by value over all five fields.
 */
package cardnetwork;

import kotlin.ranges.IntRange;

import java.util.List;

/**
 * Contains information relevant to a specific known card issuer.
 */
public final class IssuerData {
  /**
   * Kotlin IntRange equality matches bounds, and any two empty ranges count as equal.
   */
  public final IntRange iinRange;
  public final CardNetwork issuer;
  /**
   * Holds boxed integers; CardValidator type 0 calls contains on this list with the number's
   * length.
   */
  public final List panLengths;
  public final List cvcLengths;
  public final DatePickerDialogFragment panValidator;

  public IssuerData(IntRange iinRange, CardNetwork issuer, List panLengths, List cvcLengths, DatePickerDialogFragment panValidator) {
    this.iinRange = iinRange;
    this.issuer = issuer;
    this.panLengths = panLengths;
    this.cvcLengths = cvcLengths;
    this.panValidator = panValidator;
  }

  /**
   * Compares all five fields, so none may be null. panValidator uses its validator's inherited
   * equals, which compares identity.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IssuerData)) {
      return false;
    }
    IssuerData that = (IssuerData) other;
    if (!iinRange.equals(that.iinRange)) {
      return false;
    }
    if (!issuer.equals(that.issuer)) {
      return false;
    }
    if (!panLengths.equals(that.panLengths)) {
      return false;
    }
    if (!cvcLengths.equals(that.cvcLengths)) {
      return false;
    }
    if (!panValidator.equals(that.panValidator)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in the same order as equals with multiplier 31, so equal entries hash
    // alike; the network contributes its class's fixed constant.
    int result = iinRange.hashCode();
    result = result * 31 + issuer.hashCode();
    result = result * 31 + panLengths.hashCode();
    result = result * 31 + cvcLengths.hashCode();
    result = result * 31 + panValidator.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Prints the network through its toString, such as AmericanExpress rather than the spaced
    // name.
    return "IssuerData(iinRange=" + iinRange + ", issuer=" + issuer + ", panLengths=" + panLengths + ", cvcLengths=" + cvcLengths + ", panValidator=" + panValidator + ")";
  }
}
