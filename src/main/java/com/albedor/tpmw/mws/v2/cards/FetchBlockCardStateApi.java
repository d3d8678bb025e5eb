/*
 * Pairs a request handler with the call that fetches a card's block state; both references are
 * stored once.
 */
package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

public final class FetchBlockCardStateApi {

  public final MwsRequestHandler client;
  public final FetchBlockCardStateCall fetchBlockStateCall;

  public FetchBlockCardStateApi(
      MwsRequestHandler client,
      FetchBlockCardStateCall fetchBlockStateCall) {
    this.client = client;
    this.fetchBlockStateCall = fetchBlockStateCall;
  }
}
