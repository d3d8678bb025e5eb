package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

/**
 * The credentials call type is nested inside GetCardCredentialsRequestV2; both fields are set
 * once.
 */
public final class GetCardCredentialsApi {

   public final MwsRequestHandler client;
   public final GetCardCredentialsRequestV2.GetCardCredentialsCall credentialsCall;

   public GetCardCredentialsApi(
      MwsRequestHandler client,
      GetCardCredentialsRequestV2.GetCardCredentialsCall credentialsCall)

   {
      this.client = client;
      this.credentialsCall = credentialsCall;
   }
}
