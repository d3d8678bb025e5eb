/*
 * Pairs a request handler with the card-rename call; both are public final fields assigned once by
 * the constructor.
 */
package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

public final class RenameCardApi {

  public final MwsRequestHandler client;
  public final RenameCardCall renameCall;

  public RenameCardApi(
          MwsRequestHandler client,
          RenameCardCall renameCall
          ) {
    this.client = client;
    this.renameCall = renameCall;
  }
}
