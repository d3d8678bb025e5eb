/*
 * Represents the UnionPay network: any two instances are equal and hash to the same fixed value,
 * and toString returns the same text as name.
 */
package cardnetwork;

public final class UnionPay extends CardNetwork {
  public static final UnionPay instance = new UnionPay("UnionPay");

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UnionPay)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -83050167;
  }

  @Override
  public final String toString() {
    return "UnionPay";
  }

  public UnionPay(String name) {
    super(name);
  }
}
