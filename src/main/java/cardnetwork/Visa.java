/*
 * Represents the Visa network as a value with class-wide equality: every Visa equals every other
 * and hashes to the same constant.
 */
package cardnetwork;

public final class Visa extends CardNetwork {
  public static final Visa instance = new Visa("Visa");

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Visa)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1627309519;
  }

  @Override
  public final String toString() {
    return "Visa";
  }

  public Visa(String name) {
    super(name);
  }
}
