/*
 * Single shared card state with no data, reached through INSTANCE.
 */
package app.cardstate;

public final class Idle extends CardState {
    public static final Idle INSTANCE = new Idle();
}
