/*
 * Field-less CipherState subtype, exposed as one shared instance for the idle state.
 */
package app.fetch;

import state.CipherState;

public final class IdleState extends CipherState {
  public static final IdleState instance = new IdleState();
}
