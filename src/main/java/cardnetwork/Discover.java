/*
 * Defines the Discover network; any two instances are equal, so a fixed hash code keeps equal
 * objects hashing alike.
 */
package cardnetwork;

public final class Discover extends CardNetwork {
  public static final Discover instance = new Discover("Discover");

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Discover)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 486669785;
  }

  @Override
  public final String toString() {
    return "Discover";
  }

  public Discover(String name) {
    super(name);
  }
}
