/*
 * Field-less CipherState subtype, exposed as one shared instance for the success state.
 */
package app.fetch;

import state.CipherState;

public final class SuccessState extends CipherState {
  public static final SuccessState instance = new SuccessState();
}
