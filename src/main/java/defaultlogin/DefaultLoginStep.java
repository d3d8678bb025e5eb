package defaultlogin;

import state.CipherState;

/**
 * Where the default (password) login stands: form shown, login running, or failed.
 */
public abstract class DefaultLoginStep extends CipherState {
}
