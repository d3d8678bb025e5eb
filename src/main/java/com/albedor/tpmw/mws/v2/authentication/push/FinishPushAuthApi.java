/*
 * Exposes the call that finishes push authentication through one public final field.
 */
package com.albedor.tpmw.mws.v2.authentication.push;

import app.mws4.MwsRequestHandler;

public final class FinishPushAuthApi {

  public final FinishPushAuthCall finishCall;

  public FinishPushAuthApi(
      MwsRequestHandler client,
      FinishPushAuthCall finishCall
      ) {
    this.finishCall = finishCall;
  }
}
