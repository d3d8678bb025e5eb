/*
 * Builds and signs a receive request for the registered app instance. The instance id is resolved
 * first. Then a claims map of challenge, public key, integrator identity id and instance id is
 * packed with an absent optional into a JwePayload and signed by the key provider. An ApiException
 * becomes a Failed result instead of propagating.
 */
package app.crypto2;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import app.auth7.PropertyAccessor;
import app.auth8.JwePayload;
import app.core.model.IntentExtras;
import app.error.ApiException;
import app.flow2.Failed;
import app.flow2.ApiCallback;
import app.flow2.Success;
import app.instance.AppInstance;
import app.instance.AppInstanceSource;
import app.instance.SigningKeyProvider;

public final class ReceiveRequestBuilder {
  public final AppInstanceSource appInstanceResolver;
  public final SigningKeyProvider requestSender;

  public ReceiveRequestBuilder(AppInstanceSource appInstanceResolver, SigningKeyProvider requestSender) {
    this.appInstanceResolver = appInstanceResolver;
    this.requestSender = requestSender;
  }

  public final ApiCallback resolveAppInstance() {
    AppInstance instance = this.appInstanceResolver.getAppInstance();
    // A missing registered instance is reported as an S2WC error, never as a null id.
    if (instance != null) {
      return new Success(instance.instanceId);
    } else {
      return new Failed(PropertyAccessor.buildS2wcError("8ee1c391", "A registered appInstance could not be obtained."));
    }
  }

  public final ApiCallback buildReceiveRequest(String challenge, String msgAppMpaTenantPubKey, String integratorIdentityId) {
    ApiCallback result;
    try {
      String appInstanceId = (String) IntentExtras.unwrap(this.resolveAppInstance());
      Optional claims = Optional.absent();
      // ImmutableMap keeps insertion order, so the claims iterate as challenge,
      // msgAppMpaTenantPubKey, integratorIdentityId, appInstanceId.
      ImmutableMap.Builder builder = ImmutableMap.builder();
      // Guava's builder rejects null keys and values with NullPointerException, which the
      // ApiException catch below does not turn into Failed.
      builder.put("challenge", challenge);
      if (builder == null) {
        builder = ImmutableMap.builder();
      }

      builder.put("msgAppMpaTenantPubKey", msgAppMpaTenantPubKey);
      if (builder == null) {
        builder = ImmutableMap.builder();
      }

      builder.put("integratorIdentityId", integratorIdentityId);
      if (builder == null) {
        builder = ImmutableMap.builder();
      }

      builder.put("appInstanceId", appInstanceId);
      ImmutableMap claimsMap;
      if (builder != null) {
        // buildOrThrow fails on duplicate keys; the four keys put above are all distinct.
        claimsMap = builder.buildOrThrow();
      } else {
        claimsMap = ImmutableMap.of();
      }

      JwePayload payload = new JwePayload(claims, claimsMap);
      // The challenge reaches sign twice: as its own argument and as a claim inside the payload.
      result = new Success(this.requestSender.sign(challenge, payload));
    } catch (ApiException error) {
      result = new Failed(error);
    }

    return result;
  }
}
