/*
 * Fetches provisioning data for a card through a custom API call and turns the JSON reply into
 * TpcProvisioningData. fetchProvisioningData sends the card id in a one-field JSON object and
 * parses the response payload with the injected Gson. It also fills in the session id given at
 * construction. Any exception along the way is turned into a wrapped C2pError rather than
 * propagating.
 */
package app.mellenix;

import app.crypto.CipherState;
import app.customcall.CustomResponse;
import app.inject.SharedUtils;
import kotlin.jvm.internal.Intrinsics;

import c2p.errors.C2pError;

import tpc.provisioning.model.TpcProvisioningData;

import com.albedor.tpmw.mws.v2.custom.CustomApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.albedor.sxb.wallet.mellenix.data.common.provisioningdata.request.model.SxbMelleNixProvisioningDataResponsePayload;

public final class MelleNixProvisioner
{
   public final Gson gson;

   public final String sessionId;

   public final String clientId;

   public final CustomApi client;

   public MelleNixProvisioner(
      CustomApi customApiService,
      String clientId,
      String sessionId,
      Gson gson)
   {
      this.client = customApiService;
      this.clientId = clientId;
      this.sessionId = sessionId;
      this.gson = gson;
   }

   /**
    * Returns either a TpcProvisioningData or whatever SharedUtils.wrapThrowable produces, hence
    * the Object return type.
    */
   public final Object fetchProvisioningData(String cardId)
   {
      Intrinsics.checkNotNullParameter(cardId, "cardId");
      Object obj;

      // Prepare the request payload
      JsonObject payload = new JsonObject();
      payload.add("integratorCardId", new JsonPrimitive(cardId));

      try {
         CustomResponse response = CustomApi.postCustomRequest(this.client, clientId, payload);

         SxbMelleNixProvisioningDataResponsePayload dataResponse = gson.fromJson(response.payload,
            SxbMelleNixProvisioningDataResponsePayload.class);

         TpcProvisioningData tpcData = new TpcProvisioningData(
            dataResponse.getEncryptedCardData(),
            dataResponse.getAuthorizationJwt(),
            sessionId,
            dataResponse.getPublicKeyId(),
            null,
            null,
            null,
            dataResponse.getTokenRequestorId(),
            112);
          obj = tpcData;

      } catch (Exception e) {
         obj = SharedUtils.wrapThrowable(CipherState.withCause(
            new C2pError(403011, "SXB-C2P:403011"),
            e,
            null, 2));
      }
      return obj;
   }
}
