package app.auth.biometric;

import app.auth8.ChallengeData;
import app.auth8.TpmKeyManager;
import app.authentication.steps.AuthError;
import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;
import app.error.ApiException;
import app.instance.SigningKeyProvider;
import auth.biometric.StartBiometricAuthResponseV2;
import authconfig.AuthConfigRepository;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthFinisher;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthStarter;
import java.security.Signature;
import lombok.SneakyThrows;

/**
 * The biometric login's key. The signature comes from the biometric key manager and is unlocked
 * by the biometric prompt; authenticating starts a biometric auth, signs the app-instance
 * challenge with the app-instance key and the biometric challenge with the unlocked signature,
 * and sends both in the finish call.
 */
public final class BiometricAuthPresenter implements AuthConfigRepository {
    public final BiometricAuthStarter starter;
    public final BiometricAuthFinisher finisher;
    public final SigningKeyProvider appInstanceSigner;
    public final TpmKeyManager biometricKey;
    public final BiometricAuthCallback callback;

    public BiometricAuthPresenter(BiometricAuthStarter starter, BiometricAuthFinisher finisher, SigningKeyProvider appInstanceSigner, TpmKeyManager biometricKey, BiometricAuthCallback callback) {
        this.starter = starter;
        this.finisher = finisher;
        this.appInstanceSigner = appInstanceSigner;
        this.biometricKey = biometricKey;
        this.callback = callback;
    }

    /** A key that only waits for the user's authentication counts as available. */
    @Override
    public boolean isAvailable() {
        return biometricKey.isEnrolled();
    }

    @Override
    public Signature createSignature() throws ApiException {
        return biometricKey.createSignature();
    }

    /** The biometric login: no flow runs yet, so the start call opens one. */
    @Override
    public AuthStepResult authenticate(Signature signature) throws ApiException {
        return authenticate(null, signature);
    }

    /** The biometric step of a running flow. */
    @Override
    public AuthStepResult create(AuthError request, Signature signature) throws ApiException {
        return authenticate(((AuthStep) request).authFlowId, signature);
    }

    @SneakyThrows
    private AuthStepResult authenticate(AuthFlowIdImpl authFlowId, Signature signature) {
        StartBiometricAuthResponseV2 response = starter.startBiometricAuth(authFlowId);
        String signedAppInstanceChallenge = appInstanceSigner.signWithDefault(response.appInstanceChallenge);
        String signedBiometricChallenge = biometricKey.signJwsWithSignature(signature, ChallengeData.parse(response.biometricChallenge), callback.get());
        AuthFlowIdImpl flowId = new AuthFlowIdImpl(response.originalRequestId, response.originalUseCase);
        return finisher.finishBiometricAuth(flowId, response.requestId, signedAppInstanceChallenge, signedBiometricChallenge);
    }
}
