package app.account;

/**
 * State of the remote settings refresh: one of RefreshError, RefreshState.
 */
public interface InfoListener {
}
