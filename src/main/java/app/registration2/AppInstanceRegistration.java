package app.registration2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.call2.CardTaskInvoker;
import codec.Base64Codec;
import app.error.ApiException;
import app.instance.AppInstance;
import app.instance.AppInstanceSource;
import app.instance.AppInstanceStore;
import app.instance.SigningKeyProvider;
import app.network.ResponseWrapper;
import app.notification.PushConfig;
import app.validation.CardParser;

import com.albedor.tpmw.mws.pushnotification.PushConfigStore;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationCall;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationHolder;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationHolder;

import java.security.Key;

import kotlin.jvm.internal.Intrinsics;
import lombok.SneakyThrows;

/**
 * Coordinates the two-phase registration handshake between the mobile app and the MWS backend,
 * using the keys managed by {@link SigningKeyProvider} to prove control of the provisioned app
 * instance.
 */
public final class AppInstanceRegistration {


    /** Initiates the registration request and exposes the challenge returned by the service. */
    @NonNull public final StartRegistrationHolder registrationService;
    /** Finalizes registration by submitting the signed challenge. */
    @NonNull public final FinishRegistrationHolder registrationApi;

    /** Provides signing operations and public key material for the device. */
    @NonNull public final SigningKeyProvider keyProvider;

    /** Stores the identity of this app instance. */
    @NonNull public final AppInstanceStore appInstanceStore;

    @NonNull public final AppInstanceSource pushTokenProvider;

    @NonNull public final PushConfigStore pushNotificationApi;

    public AppInstanceRegistration(
            @NonNull final StartRegistrationHolder registrationService,
            @NonNull final FinishRegistrationHolder registrationApi,
            @NonNull final SigningKeyProvider keyProvider,
            @NonNull final AppInstanceStore appInstanceStore,
            @NonNull final AppInstanceSource pushTokenProvider,
            @NonNull final PushConfigStore pushNotificationApi) {
        this.registrationService = registrationService;
        this.registrationApi = registrationApi;
        this.keyProvider = keyProvider;
        this.appInstanceStore = appInstanceStore;
        this.pushTokenProvider = pushTokenProvider;
        this.pushNotificationApi = pushNotificationApi;
    }

    /**
     * Executes the complete registration flow and persists the resulting app instance id.
     *
     * @param pushNotificationConfig optional push configuration to associate with the instance.
     * @return the newly created {@link AppInstance} that is stored locally.
     * @throws ApiException if registration fails.
     */
    // The MWS transport's InterruptedException and ExecutionException pass through unchecked, as
    // they did from the Kotlin call; the callers handle ApiException only.
    @NonNull
    @SneakyThrows({InterruptedException.class, java.util.concurrent.ExecutionException.class})
    public final AppInstance register(@Nullable final PushConfig pushNotificationConfig)
            throws ApiException {
        // Send the Base64 encoded public key of this app instance together with the optional
        // push token and push provider.
        final Key publicKey = keyProvider.getPublicKey();

        Intrinsics.checkNotNullParameter(publicKey, "appInstancePublicKey");
        byte[] encoded = publicKey.getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        // The service receives the key's encoded bytes as a Base64 string, not the raw bytes.
        final String encodeBase64 = Base64Codec.encode(encoded);

        // Push token and provider are both null without a config. "FCM" is sent only when a config
        // is present.
        final StartRegistrationCall.RequestBody body =
                new StartRegistrationCall.RequestBody(
                        /* appInstancePublicKey = */ encodeBase64,
                        /* pushToken = */ pushNotificationConfig != null ? pushNotificationConfig.token : null,
                        /* pushProvider = */ pushNotificationConfig != null ? "FCM" : null);

        final CardTaskInvoker invoker =
                new CardTaskInvoker(23, /* handler = */ registrationService, /* taskData = */ body);

        final StartRegistrationCall.ResponseBody startRegistrationResponse =
                (StartRegistrationCall.ResponseBody)
                        (ResponseWrapper) registrationService.transport.execute(body, invoker).body;

        // Each of the three response fields must be non-null. A missing one throws before anything
        // is saved locally.
        final String requestId = startRegistrationResponse.getRequestId();
        CardParser.checkNotNullExpressionValue(requestId, "requestId");

        final String appInstanceId = startRegistrationResponse.getAppInstanceId();
        CardParser.checkNotNullExpressionValue(appInstanceId, "appInstanceId");

        final String challenge = startRegistrationResponse.getAppInstanceChallenge();
        CardParser.checkNotNullExpressionValue(challenge, "appInstanceChallenge");

        // The store is written before the finish step. If that step fails with ApiException the
        // store is cleared again. Only ApiException triggers the clear; other exceptions propagate
        // with the id still stored.
        final AppInstance appInstance = new AppInstance(appInstanceId);

        // Persist the resulting instance id so it can be reused on later requests.
        appInstanceStore.save(appInstance);

        try {
            // The challenge returned by the start step is signed with the default key; the
            // signature goes into the finish request.
            final String signedChallenge = keyProvider.signWithDefault(challenge);
            final FinishRegistrationHolder finishHolder = registrationApi;

            Intrinsics.checkNotNullParameter(signedChallenge, "signedAppInstanceChallenge");
            final MwsRequestBodyV2 finishRegistrationReq =
                    new FinishRegistrationCall.RequestBody(requestId, signedChallenge);

            // Authenticate with the generated app instance ID.
            finishRegistrationReq.setAppInstanceId(appInstanceId);
            // The finish request carries the new id directly, so it does not depend on what the
            // store holds.
            final CardTaskInvoker finishInvoker =
                    new CardTaskInvoker(22, /* handler = */ finishHolder, /* taskData = */ finishRegistrationReq);

            // The finish response content is not used; success means only that execute did not
            // throw.
            finishHolder.transport.execute(finishRegistrationReq, finishInvoker);
            // Returns the same instance that was saved to the store.
            return appInstance;
        } catch (final ApiException exception) {
            appInstanceStore.clear();
            throw exception;
        }
    }
}
