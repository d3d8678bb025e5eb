/*
 * Stateless InfoListener; MessagesSyncViewModel uses its instance as the initial state value.
 */
package app.messages2;

public final class LazySharingPolicy implements InfoListener {

    public static final LazySharingPolicy instance = new LazySharingPolicy();
}
