package app.account;

/**
 * Command on one remote setting: one of DisableRemoteSettingAction, EnableRemoteSettingAction.
 */
public interface RemoteSettingCommand {
}
