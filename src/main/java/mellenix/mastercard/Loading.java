/*
 * Stateless InfoListener singleton. Without an equals override, compare it by identity with
 * INSTANCE.
 */
package mellenix.mastercard;

public final class Loading extends InfoListener {
    public static final Loading INSTANCE = new Loading();
}
