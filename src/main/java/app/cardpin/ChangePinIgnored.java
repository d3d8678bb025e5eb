/*
 * Singleton outcome for a PIN change rejected with a retryable code.
 */
package app.cardpin;

import shared.CipherState;

public final class ChangePinIgnored extends CipherState {

    public static final ChangePinIgnored INSTANCE;

    static {
        INSTANCE = new ChangePinIgnored();
    }
}
