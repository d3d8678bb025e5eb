/*
 * Shared event with no fields. render does nothing for it.
 */
package app.login.flow;

public final class NoLoginEvent extends LoginEvent {
    public static final NoLoginEvent INSTANCE = new NoLoginEvent();
}
