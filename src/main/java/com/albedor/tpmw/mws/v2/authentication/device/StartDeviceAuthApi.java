/*
 * Pairs a request handler with the call that starts device authentication; both are public final
 * fields assigned only here.
 */
package com.albedor.tpmw.mws.v2.authentication.device;

import app.mws4.MwsRequestHandler;

public final class StartDeviceAuthApi {

  public final MwsRequestHandler client;
  public final StartDeviceAuthCall startCall;

  public StartDeviceAuthApi(
      MwsRequestHandler client,
      StartDeviceAuthCall startCall
      ) {
    this.client = client;
    this.startCall = startCall;
  }
}
