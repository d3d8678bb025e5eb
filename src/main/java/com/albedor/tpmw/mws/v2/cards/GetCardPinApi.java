package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

/**
 * The PIN call type is GetCardPinCall; both fields are final.
 */
public final class GetCardPinApi {
  public final MwsRequestHandler client;
  public final GetCardPinCall pinCall;

  public GetCardPinApi(
      MwsRequestHandler client,
      GetCardPinCall pinCall)
  {
    this.client = client;
    this.pinCall = pinCall;
  }
}
