package com.albedor.tpmw.mws.v2.cards;

import app.mws4.MwsRequestHandler;

/**
 * The credentials call type is GetCardCredentialsCall; both fields are set
 * once.
 */
public final class GetCardCredentialsApi {

   public final MwsRequestHandler client;
   public final GetCardCredentialsCall credentialsCall;

   public GetCardCredentialsApi(
      MwsRequestHandler client,
      GetCardCredentialsCall credentialsCall)

   {
      this.client = client;
      this.credentialsCall = credentialsCall;
   }
}
