/*
 * Pairs a request handler with the lockscreen enrollment call; both are public final fields
 * assigned once by the constructor.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import app.mws4.MwsRequestHandler;

public final class EnrollLockscreenApi {

  public final MwsRequestHandler client;
  public final EnrollLockscreenCall enrollCall;

  public EnrollLockscreenApi(
      MwsRequestHandler client,
      EnrollLockscreenCall enrollCall
      ) {
    this.client = client;
    this.enrollCall = enrollCall;
  }
}
