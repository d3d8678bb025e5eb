package app.identity6;

/**
 * Stateless key state with a shared INSTANCE, wrapped by NotSupportedOnDevice.
 */
public final class NotSupportedState extends KeyState implements ReplacementCapability{
    public static final NotSupportedState INSTANCE = new NotSupportedState();
}
