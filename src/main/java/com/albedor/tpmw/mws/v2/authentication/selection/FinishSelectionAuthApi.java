/*
 * Exposes the call that finishes selection authentication through one public final field set at
 * construction.
 */
package com.albedor.tpmw.mws.v2.authentication.selection;

import app.mws4.MwsRequestHandler;

public final class FinishSelectionAuthApi {

  public final FinishSelectionAuthCall finishCall;

  public FinishSelectionAuthApi(
      MwsRequestHandler client,
      FinishSelectionAuthCall finishCall
      ) {
    this.finishCall = finishCall;
  }
}
