package app.account;

/**
 * Action on a remote setting: one of DisableRemoteSetting, EnableRemoteSetting.
 */
public interface CardAction {
}
