/*
 * Pairs a request handler with the call that fetches a card's unblock state; both are public final
 * fields assigned once.
 */
package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

public final class FetchUnblockCardStateApi {

  public final MwsRequestHandler client;
  public final FetchUnblockCardStateCall fetchUnblockStateCall;

  public FetchUnblockCardStateApi(
      MwsRequestHandler client,
      FetchUnblockCardStateCall fetchUnblockStateCall) {
    this.client = client;
    this.fetchUnblockStateCall = fetchUnblockStateCall;
  }
}
