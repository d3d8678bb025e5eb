package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

/**
 * The change-PIN call type is nested inside ChangeCardPinRequestV2, not a top-level class.
 */
public final class ChangeCardPinApi {

  public final MwsRequestHandler client;
  public final ChangeCardPinRequestV2.ChangeCardPinCall changePinCall;

  public ChangeCardPinApi(
          MwsRequestHandler client,
          ChangeCardPinRequestV2.ChangeCardPinCall changePinCall) {
    this.client = client;
    this.changePinCall = changePinCall;
  }
}
