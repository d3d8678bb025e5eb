package app.enteremail.flow;

/**
 * Intent of the enter email form: one of ConfirmEmailUpdated, EmailUpdated.
 */
public interface EmailIntent {
}
