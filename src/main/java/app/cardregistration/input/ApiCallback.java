package app.cardregistration.input;

/**
 * An event of the card registration that CardRegistrationViewModel.events emits: the card was
 * registered (CardRegisteredState) or its registration failed (CardRegistrationFailedState).
 */
public abstract class ApiCallback {
}
