/*
 * Exposes the call that starts document-signing authentication through one public final field that
 * is set at construction.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import app.mws4.MwsRequestHandler;

public final class StartDocumentSigningAuthApi {

  public final StartDocumentSigningAuthCall startCall;

  public StartDocumentSigningAuthApi(
      MwsRequestHandler client,
      StartDocumentSigningAuthCall startCall) {
    this.startCall = startCall;
  }
}
