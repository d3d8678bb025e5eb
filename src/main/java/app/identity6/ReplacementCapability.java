package app.identity6;

/**
 * Key state in which auth replacement is not supported: NotSupportedState, UnavailableState.
 */
public interface ReplacementCapability {
}
