package app.password.fragment;

/**
 * Event of the set password form: start over from an empty form.
 */
public final class OnReset implements SetPasswordEvent {
}
