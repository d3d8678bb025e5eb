/*
 * Field-less CipherState subtype, exposed as one shared instance for the timeout state.
 */
package app.fetch;

import state.CipherState;

public final class TimeoutState extends CipherState {
  public static final TimeoutState instance = new TimeoutState();
}
