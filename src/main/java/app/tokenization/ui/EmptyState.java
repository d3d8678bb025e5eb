/*
 * Singleton state on which TokenListStateRenderer shows only the empty view.
 */
package app.tokenization.ui;

public final class EmptyState implements ConfirmClickListener {
    public static final EmptyState INSTANCE;

    static {
        EmptyState emptyState = new EmptyState();
        INSTANCE = emptyState;
    }
}
