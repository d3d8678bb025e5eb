/*
 * Handler holding an NfcService that, on creation, passes a new ComponentDispatcher built with 4
 * to the inherited consumeValue.
 */
package actions;

import app.core5.BaseHandler;

import app.di.definitions.ComponentDispatcher;

import app.nfc.NfcService;

public final class StartAction extends BaseHandler {
    public final NfcService state2;

    public StartAction(NfcService nfcService) {
        this.state2 = nfcService;
    }

    @Override
    public final void onCreate() {
        consumeValue(new ComponentDispatcher(4));
    }
}
