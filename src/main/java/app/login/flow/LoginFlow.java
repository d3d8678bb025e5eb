/*
 * Parent type shared by CancelFlow, CloseFlow, AskForReplacementFlow and DefaultLoginFlow.
 */
package app.login.flow;

public abstract class LoginFlow extends LoginEvent {
}
