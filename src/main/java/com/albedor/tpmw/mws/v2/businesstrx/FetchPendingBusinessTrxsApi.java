/*
 * Pairs a request handler with the call that fetches pending business transactions; both are
 * public final fields assigned once.
 */
package com.albedor.tpmw.mws.v2.businesstrx;

import app.mws4.MwsRequestHandler;

public final class FetchPendingBusinessTrxsApi {

  public final MwsRequestHandler client;
  public final FetchPendingBusinessTrxsCall fetchCall;

  public FetchPendingBusinessTrxsApi(
      MwsRequestHandler client,
      FetchPendingBusinessTrxsCall fetchCall) {
    this.client = client;
    this.fetchCall = fetchCall;
  }
}
