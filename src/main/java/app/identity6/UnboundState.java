package app.identity6;

/**
 * Shared replacement state for the case where no identity is bound.
 */
public final class UnboundState extends AuthReplacementState{
    public static final UnboundState INSTANCE = new UnboundState();
}
