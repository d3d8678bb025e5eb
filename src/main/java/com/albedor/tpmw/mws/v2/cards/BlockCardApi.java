/*
 * Pairs a request handler with the card-blocking call as two public final fields set by the
 * constructor.
 */
package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

public final class BlockCardApi {

  public final MwsRequestHandler client;
  public final BlockCardCall blockCall;

  public BlockCardApi(
      MwsRequestHandler client,
      BlockCardCall blockCall) {
    this.client = client;
    this.blockCall = blockCall;
  }
}
