/*
 * Stateless InfoListener singleton. With no equals override, compare it by identity against
 * INSTANCE.
 */
package mellenix.mastercard;

public final class Dismissed extends InfoListener {
    public static final Dismissed INSTANCE = new Dismissed();
}
