/*
 * Field-less CipherState subtype, exposed as one shared instance for the cancelled state.
 */
package app.fetch;

import state.CipherState;

public final class CancelledState extends CipherState {
  public static final CancelledState instance = new CancelledState();
}
