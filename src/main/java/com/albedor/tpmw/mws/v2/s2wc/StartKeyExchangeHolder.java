/*
 * Starts a key exchange for an integrator identity. startKeyExchange builds a request body from
 * the identity id, sends it through the stored request handler together with a CardTaskInvoker
 * that refers back to this holder, and turns the reply into a StartKeyExchangeResponse. The
 * handler passed to the constructor must be non-null, because startKeyExchange dereferences it.
 */
package com.albedor.tpmw.mws.v2.s2wc;

import app.call2.CardTaskInvoker;

import additionalinfo.AdditionalInfo;

import app.keyexchange.StartKeyExchangeResponse;

import app.mws4.MwsRequestHandler;

import parsing.CardParser;

public final class StartKeyExchangeHolder {
    public final MwsRequestHandler transport;
    public final StartKeyExchangeCall startKeyExchangeCall;
    public StartKeyExchangeHolder(MwsRequestHandler transport, StartKeyExchangeCall startKeyExchangeCall) {
        this.transport = transport;
        this.startKeyExchangeCall = startKeyExchangeCall;
    }

    public StartKeyExchangeResponse startKeyExchange(String integratorIdentityId) throws Exception {
        StartKeyExchangeCall.RequestBody requestBody = new StartKeyExchangeCall.RequestBody(integratorIdentityId);
        // callback that runs the key exchange call for this request
        CardTaskInvoker invoker = new CardTaskInvoker(26, this, requestBody);
        // The body of the handler's result is cast to ResponseBody, so a body of any other type
        // fails here with ClassCastException before any field is read.
        StartKeyExchangeCall.ResponseBody responseBody = (StartKeyExchangeCall.ResponseBody) transport.execute(requestBody, invoker).body;
        String requestId = responseBody.getRequestId();
        CardParser.checkRequired(requestId, "requestId");
        String challenge = responseBody.getChallenge();
        CardParser.checkRequired(challenge, "challenge");
        // Unlike requestId and challenge, additionalInfo does not go through checkRequired before
        // it is converted.
        AdditionalInfo additionalInfo = CardParser.toAdditionalInfo(responseBody.getAdditionalInfo());
        return new StartKeyExchangeResponse(requestId, challenge, additionalInfo);
    }
}
