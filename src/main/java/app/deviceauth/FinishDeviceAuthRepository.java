/*
 * Completes device authentication. It signs the server's app-instance challenge and device
 * challenge with two separate keys, then posts both signatures with the request id and flow id to
 * the finish endpoint. The result comes back as an AuthStepResult.
 */
package app.deviceauth;

import app.auth8.ChallengeData;
import app.auth8.JwePayload;
import app.auth8.TpmKeyManager;

import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStepResult;
import app.authentication.steps.DeviceAuthUseCase;

import app.call.RegistrationThunk;

import app.error.ApiException;

import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthCall;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FinishDeviceAuthRepository implements DeviceAuthUseCase {
    public final StartDeviceAuthApi deviceAuthService;
    public final FinishDeviceAuthApi deviceAuthRepository;
    /**
     * Written with its full name because this package has its own SigningKeyProvider, the field
     * below, which supplies the JwePayload instead.
     */
    public final app.instance.SigningKeyProvider appInstanceSigner;
    public final TpmKeyManager deviceSigner;
    public final SigningKeyProvider signingKeyProvider;
    public final Logger logger = LoggerFactory.getLogger(FinishDeviceAuthRepository.class);

    public FinishDeviceAuthRepository(StartDeviceAuthApi deviceAuthService, FinishDeviceAuthApi deviceAuthRepository, app.instance.SigningKeyProvider appInstanceSigner, TpmKeyManager deviceSigner, SigningKeyProvider signingKeyProvider) {
        this.deviceAuthService = deviceAuthService;
        this.deviceAuthRepository = deviceAuthRepository;
        this.appInstanceSigner = appInstanceSigner;
        this.deviceSigner = deviceSigner;
        this.signingKeyProvider = signingKeyProvider;
    }

    /**
     * Signs the app-instance challenge as given with the app-instance signer's default key. It
     * parses the device challenge into ChallengeData and has the TPM key manager sign it as a JWS
     * with the provider's JwePayload. Any exception from signing or parsing propagates before a
     * request is built. The body is then sent through the API's client, together with a
     * RegistrationThunk that wraps the same API and body.
     */
    public final AuthStepResult finishDeviceAuth(AuthFlowIdImpl authFlowIdImpl, String appInstanceChallenge, String deviceChallenge, String requestId) throws Exception {
        String signChallenge = this.appInstanceSigner.signWithDefault(appInstanceChallenge);
        ChallengeData challengeData = ChallengeData.parse(deviceChallenge);
        JwePayload jwePayload = this.signingKeyProvider.get();
        TpmKeyManager tpmKeyManager = this.deviceSigner;
        String signChallenge2 = tpmKeyManager.signJws(challengeData, jwePayload);
        FinishDeviceAuthApi finishDeviceAuthApi = this.deviceAuthRepository;
        FinishDeviceAuthCall.RequestBody body = new FinishDeviceAuthCall.RequestBody(requestId, signChallenge, signChallenge2, authFlowIdImpl);
        RegistrationThunk registrationThunk = new RegistrationThunk(15, finishDeviceAuthApi, body);
        return finishDeviceAuthApi.client.executeAuthStep(body, registrationThunk);
    }
}
