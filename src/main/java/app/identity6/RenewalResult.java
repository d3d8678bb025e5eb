package app.identity6;

/**
 * Outcome of a session renewal: one of RenewalCancelled, RenewalSucceeded.
 */
public abstract class RenewalResult {
}
