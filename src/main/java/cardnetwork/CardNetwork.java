package cardnetwork;

/**
 * Represents a payment scheme.
 */
public abstract class CardNetwork {
  /**
   * Display name of the scheme. The subclasses compare by class, not by this name.
   */
  public final String name;

  public CardNetwork(String name) {
    this.name = name;
  }
}
