/*
 * Singleton state for which TokenListStateRenderer changes no view at all.
 */
package app.tokenization.ui;

public final class IdleState implements ConfirmClickListener {
    public static final IdleState INSTANCE;

    static {
        IdleState idleState = new IdleState();
        INSTANCE = idleState;
    }
}
