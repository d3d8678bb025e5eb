/*
 * Exposes the call that starts push authentication through one public final field.
 */
package com.albedor.tpmw.mws.v2.authentication.push;

import app.mws4.MwsRequestHandler;

public final class StartPushAuthApi {

  public final StartPushAuthCall startCall;

  public StartPushAuthApi(
      MwsRequestHandler client,
      StartPushAuthCall startCall
      ) {
    this.startCall = startCall;
  }
}
