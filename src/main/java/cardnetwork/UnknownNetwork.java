/*
 * Represents the fallback network named Unknown; all instances compare equal and share one hash
 * code, and toString gives the same text as name.
 */
package cardnetwork;

public final class UnknownNetwork extends CardNetwork {
  public static final UnknownNetwork instance = new UnknownNetwork("Unknown");

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UnknownNetwork)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1661708378;
  }

  @Override
  public final String toString() {
    return "Unknown";
  }

  public UnknownNetwork(String name) {
    super(name);
  }
}
