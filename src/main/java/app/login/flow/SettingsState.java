/*
 * A CipherState subtype with no fields, shared through its static instance.
 */
package app.login.flow;

import state.CipherState;

public final class SettingsState extends CipherState {
    public static final SettingsState instance = new SettingsState();
}
