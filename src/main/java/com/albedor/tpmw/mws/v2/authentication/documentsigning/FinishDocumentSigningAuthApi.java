/*
 * Exposes the call that finishes document-signing authentication through one public final field
 * that is set at construction.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import app.mws4.MwsRequestHandler;

public final class FinishDocumentSigningAuthApi {

  public final FinishDocumentSigningAuthCall finishCall;

  public FinishDocumentSigningAuthApi(
      MwsRequestHandler client,
      FinishDocumentSigningAuthCall finishCall
      ) {
    this.finishCall = finishCall;
  }
}
