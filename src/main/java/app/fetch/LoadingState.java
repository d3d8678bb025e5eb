/*
 * Field-less CipherState subtype, exposed as one shared instance for the loading state.
 */
package app.fetch;

import state.CipherState;

public final class LoadingState extends CipherState {
  public static final LoadingState instance = new LoadingState();
}
