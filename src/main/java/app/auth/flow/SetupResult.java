/*
 * Base for setup outcomes; SettingPasswordFailed and SmsOtpRequested extend it.
 */
package app.auth.flow;

public abstract class SetupResult {
}
