package app.credentials;

/**
 * The card states that CardStateRepository holds: AvailableCardStates once synced, otherwise
 * UnavailableCardStates.
 */
public abstract class CardStates {
}
