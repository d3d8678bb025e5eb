/*
 * Stores only the card-states call; the request handler given to the constructor is not kept.
 */
package com.albedor.tpmw.mws.v2.mellenix;

import app.mws4.MwsRequestHandler;

public final class MelleNixCardStatesApi {
    public final MelleNixCardStatesCall cardStatesCall;

    public MelleNixCardStatesApi(MwsRequestHandler mwsRequestHandler, MelleNixCardStatesCall cardStatesCall) {
        this.cardStatesCall = cardStatesCall;
    }
}
