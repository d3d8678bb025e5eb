/*
 * Pairs a request handler with the call that fetches signed SCA documents; both references are
 * stored once and never reassigned.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import app.mws4.MwsRequestHandler;

public final class GetSignedScaDocumentsApi {

  public final MwsRequestHandler client;
  public final GetSignedScaDocumentsCall getDocumentsCall;

  public GetSignedScaDocumentsApi(
      MwsRequestHandler client,
      GetSignedScaDocumentsCall getDocumentsCall
      ) {
    this.client = client;
    this.getDocumentsCall = getDocumentsCall;
  }
}
