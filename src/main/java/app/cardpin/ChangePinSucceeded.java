/*
 * Singleton outcome for a PIN change that completed without error.
 */
package app.cardpin;

import shared.CipherState;

public final class ChangePinSucceeded extends CipherState {

    public static final ChangePinSucceeded INSTANCE;

    static {
        INSTANCE = new ChangePinSucceeded();
    }
}
