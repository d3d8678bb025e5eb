/*
 * Registers this app instance's message-signing key with a remote key exchange, or returns a key
 * pair the signing session already holds. getPayload starts an exchange for the integrator
 * identity and creates a new key pair. It then has the request builder sign the challenge with the
 * Base64 public key, sends that signature to the verify-and-sign service and runs a storage task
 * with both signatures. Last, it registers the service's signature with the card-details store.
 * Any ApiException in that chain clears the key alias through start() and comes back as Failed;
 * CacheCleaner also calls start() on reset.
 */
package app.crypto2;

import kotlin.Unit;

import additionalinfo.AdditionalInfo;

import com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeHolder;
import com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignCall;
import com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignHolder;
import com.albedor.sxb.carddetails.data.RegisterKeyDataSource;

import codec.Base64Codec;

import app.call2.CardTaskInvoker;
import app.flow2.Failed;
import app.flow2.ApiCallback;
import app.flow2.Success;
import app.keyexchange.StartKeyExchangeResponse;
import app.network.ResponseWrapper;
import app.tasks.BackgroundTask;
import app.error.ApiException;
import app.core.model.IntentExtras;
import kotlin.jvm.internal.Intrinsics;
import lombok.SneakyThrows;
import parsing.CardParser;

public final class AppInstanceRegistration implements ResultSource {
  public final IdeaEngine signingSession;
  public final IntegratorIdentityResolver integratorIdentity;
  public final ReceiveRequestBuilder appInstanceProvider;
  public final StartKeyExchangeHolder signingClient;
  public final VerifyAndSignHolder verifyAndSignClient;
  public final RegisterKeyDataSource cardDetailsStore;

  public AppInstanceRegistration(IdeaEngine signingSession, IntegratorIdentityResolver integratorIdentity, ReceiveRequestBuilder appInstanceProvider, StartKeyExchangeHolder signingClient, VerifyAndSignHolder verifyAndSignClient, RegisterKeyDataSource cardDetailsStore) {
    this.signingSession = signingSession;
    this.integratorIdentity = integratorIdentity;
    this.appInstanceProvider = appInstanceProvider;
    this.signingClient = signingClient;
    this.verifyAndSignClient = verifyAndSignClient;
    this.cardDetailsStore = cardDetailsStore;
  }

  @Override
  public final void start() {
    // Serves both as the reset action and as the cleanup after a failed registration.
    this.signingSession.removeKeyAlias();
  }

  @Override
  @SneakyThrows
  public final ApiCallback getPayload() {
    IdeaEngine session = this.signingSession;
    try {
      // A stored pair short-circuits everything: no exchange is started and no key is created.
      AppMsgSigKeyPair existingKeyPair = session.loadExistingKeyPair();
      if (existingKeyPair != null) {
        return new Success(existingKeyPair);
      }

      // Results are unwrapped to their values here; any ApiException raised in this block reaches
      // the outer catch, which resets the alias.
      String integratorIdentityId = (String) IntentExtras.unwrap(this.integratorIdentity.getIntegratorIdentityId());
      StartKeyExchangeResponse startKeyExchangeResponse = this.signingClient.startKeyExchange(integratorIdentityId);
      // The key pair is created only after the exchange has started, so a failing start creates no
      // new key.
      AppMsgSigKeyPair appMsgSigKeyPair = session.createKeyPair();
      ReceiveRequestBuilder requestBuilder = this.appInstanceProvider;
      String challenge = startKeyExchangeResponse.challenge;
      byte[] encoded = appMsgSigKeyPair.certificate.getPublicKey().getEncoded();
      // The certificate's encoded public key goes out as Base64, signed together with the
      // challenge and the identity id.
      String msgAppMpaTenantPubKey = Base64Codec.encode(encoded);
      String appInstanceMpaSig = (String) IntentExtras.unwrap(requestBuilder.buildReceiveRequest(challenge, msgAppMpaTenantPubKey, integratorIdentityId));
      VerifyAndSignHolder verifyAndSign = this.verifyAndSignClient;
      String requestId = startKeyExchangeResponse.requestId;
      Intrinsics.checkNotNullParameter(appInstanceMpaSig, "appInstanceMpaSig");
      VerifyAndSignCall.RequestBody body = new VerifyAndSignCall.RequestBody(appInstanceMpaSig, requestId);
      CardTaskInvoker call = new CardTaskInvoker(27, verifyAndSign, body);
      String appInstanceMwsSig = ((VerifyAndSignCall.ResponseBody) (ResponseWrapper) verifyAndSign.transport.execute(body, call).body).getAppInstanceMwsSig();
      // The service's signature must be present before anything is stored or registered.
      CardParser.checkNotNull(appInstanceMwsSig, "appInstanceMwsSig");
      BackgroundTask storeTask = new BackgroundTask(5, this, appInstanceMpaSig, appInstanceMwsSig);

      ApiCallback storeResult;
      try {
        // the task may throw ApiException without declaring it; this keeps the catch legal
        if (false) {
          throw (ApiException) null;
        }
        storeTask.invoke();
        storeResult = new Success(Unit.INSTANCE);
      } catch (ApiException error) {
        storeResult = new Failed(error);
      }

      // The storage outcome goes through the same unwrap handling as the earlier results, ahead of
      // registerKey.
      IntentExtras.unwrap(storeResult);
      AdditionalInfo additionalInfo = startKeyExchangeResponse.additionalInfo;
      // registerKey gets the service's signature plus the additional info from the start response.
      this.cardDetailsStore.registerKey(appInstanceMwsSig, additionalInfo);
      return new Success(appMsgSigKeyPair);
    } catch (ApiException error) {
      this.start();
      return new Failed(error);
    }
  }
}
