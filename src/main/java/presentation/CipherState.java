package presentation;

/**
 * Base of the actions that the card list dispatches to its view model.
 */
public abstract class CipherState {
}
