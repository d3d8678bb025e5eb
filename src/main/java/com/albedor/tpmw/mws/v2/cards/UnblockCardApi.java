/*
 * Keeps the handler and the unblock call as final fields; the constructor's second argument
 * becomes unblockCall.
 */
package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

public final class UnblockCardApi {

  public final MwsRequestHandler client;
  public final UnblockCardCall unblockCall;

  public UnblockCardApi(
          MwsRequestHandler client,
          UnblockCardCall unblockCall1
          ) {
    this.client = client;
    this.unblockCall = unblockCall1;
  }
}
