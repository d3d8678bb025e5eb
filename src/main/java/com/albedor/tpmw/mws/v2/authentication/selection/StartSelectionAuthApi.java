/*
 * Exposes the call that starts selection authentication through one public final field.
 */
package com.albedor.tpmw.mws.v2.authentication.selection;

import app.mws4.MwsRequestHandler;

public final class StartSelectionAuthApi {

  public final StartSelectionAuthCall startCall;

  public StartSelectionAuthApi(
      MwsRequestHandler client,
      StartSelectionAuthCall startCall
      ) {
    this.startCall = startCall;
  }
}
