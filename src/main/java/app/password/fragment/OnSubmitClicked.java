package app.password.fragment;

/**
 * Event of the set password form: the primary button was pressed; TortaDorViewModel submits when both texts match.
 */
public final class OnSubmitClicked implements SetPasswordEvent {
}
