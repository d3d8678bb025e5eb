package app.account;

/**
 * Event of the remote settings screen: OnSetNewValue.
 */
public interface InitialViewState {
}
