package app.polling;

/**
 * Base class of a poll's outcome (SuccessState, ErrorState).
 */
public abstract class PollResult {
}
