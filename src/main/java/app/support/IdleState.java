package app.support;

/**
 * Blocking state without an error, available as two shared instances.
 */
public final class IdleState extends BlockingState{
    /**
     * Both instances carry no data, since this class declares no fields.
     */
    public static final IdleState idleState = new IdleState();
    public static final IdleState emptyState = new IdleState();
    /** idleState: what the card repository shows while a card's block runs. */
    public static final IdleState BLOCKING = idleState;
    /** emptyState: what the card repository shows while a card's unblock runs. */
    public static final IdleState UNBLOCKING = emptyState;
}
