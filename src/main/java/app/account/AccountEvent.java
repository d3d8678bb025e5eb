package app.account;

/**
 * Event of a remote account setting value: one of CurrentValue, SettingNewValue.
 */
public interface AccountEvent {
}
