/*
 * Represents the MasterCard network; equals accepts any MasterCard instance, so the shared
 * instance and any other construction are interchangeable in maps and sets.
 */
package cardnetwork;

public final class MasterCard extends CardNetwork {
  public static final MasterCard instance = new MasterCard("MasterCard");

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MasterCard)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1255989890;
  }

  @Override
  public final String toString() {
    return "MasterCard";
  }

  public MasterCard(String name) {
    super(name);
  }
}
