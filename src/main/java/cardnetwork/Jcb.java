/*
 * Models the JCB network as a class whose instances are all equal, hash to one constant and print
 * the same text as name.
 */
package cardnetwork;

public final class Jcb extends CardNetwork {
  public static final Jcb instance = new Jcb("JCB");

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Jcb)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1576527271;
  }

  @Override
  public final String toString() {
    return "JCB";
  }

  public Jcb(String name) {
    super(name);
  }
}
