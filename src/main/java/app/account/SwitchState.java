package app.account;

/**
 * State of a remote setting switch: one of DisabledState, EnabledState, RefreshState.
 */
public interface SwitchState {
}
