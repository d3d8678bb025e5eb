/*
 * Exposes the document-signing check call through one public final field that is set at
 * construction.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import app.mws4.MwsRequestHandler;

public final class CheckDocumentSigningAuthApi {

  public final CheckDocumentSigningAuthCall checkCall;

  public CheckDocumentSigningAuthApi(
      MwsRequestHandler client,
      CheckDocumentSigningAuthCall checkCall) {
    this.checkCall = checkCall;
  }
}
