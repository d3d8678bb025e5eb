/*
 * Stateless InfoListener singleton, compared by identity since equals is not overridden.
 */
package mellenix.mastercard;

public final class Retry extends InfoListener {
    public static final Retry INSTANCE = new Retry();
}
