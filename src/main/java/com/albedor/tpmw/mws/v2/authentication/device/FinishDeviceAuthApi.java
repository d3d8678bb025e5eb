/*
 * Pairs a request handler with the call that finishes device authentication; both are public final
 * fields assigned only here.
 */
package com.albedor.tpmw.mws.v2.authentication.device;

import app.mws4.MwsRequestHandler;

public final class FinishDeviceAuthApi {

  public final MwsRequestHandler client;
  public final FinishDeviceAuthCall finishCall;

  public FinishDeviceAuthApi(
      MwsRequestHandler client,
      FinishDeviceAuthCall finishCall
      ) {
    this.client = client;
    this.finishCall = finishCall;
  }
}
