/*
 * Two distinct shared unblock-card states, primary and secondary, with no data of their own.
 */
package app.call2;

public final class SingletonState extends states.UnblockCardState {
    public static final SingletonState primary = new SingletonState();
    public static final SingletonState secondary = new SingletonState();
}
