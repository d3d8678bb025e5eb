/*
 * Stateless InfoListener singleton. With no equals override, instances compare by identity with
 * INSTANCE.
 */
package mellenix.mastercard;

public final class Cancelled extends InfoListener {
    public static final Cancelled INSTANCE = new Cancelled();
}
