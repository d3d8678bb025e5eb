/*
 * Stateless InfoListener singleton, compared by identity since equals is not overridden.
 */
package mellenix.mastercard;

public final class Completed extends InfoListener {
    public static final Completed INSTANCE = new Completed();
}
