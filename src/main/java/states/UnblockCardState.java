package states;

/**
 * State of a card unblocking as the backend reports it: SingletonState.primary (PENDING),
 * SingletonState.secondary (SUCCESS) or an IdentifiedError (ERROR).
 */
public abstract class UnblockCardState {
}
