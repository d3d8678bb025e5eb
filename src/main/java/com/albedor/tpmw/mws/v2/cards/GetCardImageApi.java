/*
 * Pairs a request handler with the card-image call as two public final fields set once.
 */
package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

public final class GetCardImageApi {

  public final MwsRequestHandler client;
  public final GetCardImageCall imageCall;

  public GetCardImageApi(
      MwsRequestHandler client,
      GetCardImageCall imageCall) {
    this.client = client;
    this.imageCall = imageCall;
  }
}
