package app.error.handling;

/**
 * Base of MutableErrorHandlers, the mutable set of error-handler callbacks; it declares no members.
 */
public abstract class AbstractErrorHandlers {
}
