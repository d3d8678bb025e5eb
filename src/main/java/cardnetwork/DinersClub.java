/*
 * Defines the Diners Club network so that all instances compare equal and share one hash, leaving
 * instance as the usual handle.
 */
package cardnetwork;

public final class DinersClub extends CardNetwork {
  public static final DinersClub instance = new DinersClub("Diners Club");

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DinersClub)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1271220355;
  }

  @Override
  public final String toString() {
    // Omits the space kept in name.
    return "DinersClub";
  }

  public DinersClub(String name) {
    super(name);
  }
}
