/*
 * Represents the American Express network; every instance equals every other and hashes to one
 * constant, so the shared instance stands for all.
 */
package cardnetwork;

public final class AmericanExpress extends CardNetwork {
  public static final AmericanExpress instance = new AmericanExpress("American Express");

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AmericanExpress)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1862716224;
  }

  @Override
  public final String toString() {
    // Drops the space that name keeps.
    return "AmericanExpress";
  }

  public AmericanExpress(String name) {
    super(name);
  }
}
