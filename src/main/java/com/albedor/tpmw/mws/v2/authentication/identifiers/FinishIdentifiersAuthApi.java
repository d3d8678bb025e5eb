/*
 * Pairs a request handler with the call that finishes identifiers authentication; both are public
 * final fields assigned only in the constructor.
 */
package com.albedor.tpmw.mws.v2.authentication.identifiers;

import app.mws4.MwsRequestHandler;

public final class FinishIdentifiersAuthApi {

  public final MwsRequestHandler client;
  public final FinishIdentifiersAuthCall finishCall;

  public FinishIdentifiersAuthApi(
      MwsRequestHandler client,
      FinishIdentifiersAuthCall finishCall) {
    this.client = client;
    this.finishCall = finishCall;
  }
}
