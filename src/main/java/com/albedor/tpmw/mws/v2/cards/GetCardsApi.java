/*
 * Pairs a request handler with the call that lists cards; both are public final fields.
 */
package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

public final class GetCardsApi {

  public final MwsRequestHandler client;
  public final GetCardsCall cardsCall;

  public GetCardsApi(
      MwsRequestHandler client,
      GetCardsCall cardsCall) {
    this.client = client;
    this.cardsCall = cardsCall;
  }
}
