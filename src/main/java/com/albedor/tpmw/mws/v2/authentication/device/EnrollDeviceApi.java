/*
 * Bundles a request handler with the device enrollment call as two public final fields, set once
 * by the constructor.
 */
package com.albedor.tpmw.mws.v2.authentication.device;

import app.mws4.MwsRequestHandler;

public final class EnrollDeviceApi {

  public final MwsRequestHandler client;
  public final EnrollDeviceCall enrollCall;

  public EnrollDeviceApi(
      MwsRequestHandler client,
      EnrollDeviceCall enrollCall) {
    this.client = client;
    this.enrollCall = enrollCall;
  }
}
