package app.account;

/**
 * Event of the remote settings refresh: one of OnRefresh, OnRefreshErrorShown.
 */
public interface WalletInfoListener {
}
