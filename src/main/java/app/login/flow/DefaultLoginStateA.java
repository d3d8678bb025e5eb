/*
 * A DecodeState subtype with no fields. Its two static instances differ only by reference.
 */
package app.login.flow;

import decoding.DecodeState;

public final class DefaultLoginStateA extends DecodeState {
    public static final DefaultLoginStateA initialState = new DefaultLoginStateA();
    public static final DefaultLoginStateA recurrentState = new DefaultLoginStateA();
}
