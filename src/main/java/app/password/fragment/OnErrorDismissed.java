package app.password.fragment;

/**
 * Event of the set password form: the shown error was dismissed.
 */
public final class OnErrorDismissed implements SetPasswordEvent {
}
