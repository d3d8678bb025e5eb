/*
 * Both dependencies are held in public final fields that the constructor assigns once, without any
 * null checks.
 */
package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

/**
 * Pairs the request handler with the change-PIN call.
 */
public final class ChangeCardPinApi {

  public final MwsRequestHandler client;
  public final ChangeCardPinCall changePinCall;

  public ChangeCardPinApi(
          MwsRequestHandler client,
          ChangeCardPinCall changePinCall) {
    this.client = client;
    this.changePinCall = changePinCall;
  }
}
