/*
 * A CipherState subtype with no fields, shared through its static instance.
 */
package app.login.flow;

import state.CipherState;

public final class ApiCallback extends CipherState {
    public static final ApiCallback instance = new ApiCallback();
}
