/*
 * Parent of the events that expose a username through getUsername.
 */
package app.login.flow;

public abstract class UsernameLoginEvent extends LoginEvent {
    public abstract String getUsername();
}
