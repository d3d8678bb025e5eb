package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

/**
 * The PIN call type is nested inside GetCardPinRequestV2; both fields are final.
 */
public final class GetCardPinApi {
  public final MwsRequestHandler client;
  public final GetCardPinRequestV2.GetCardPinCall pinCall;

  public GetCardPinApi(
      MwsRequestHandler client,
      GetCardPinRequestV2.GetCardPinCall pinCall)
  {
    this.client = client;
    this.pinCall = pinCall;
  }
}
