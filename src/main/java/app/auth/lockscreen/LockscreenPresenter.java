package app.auth.lockscreen;

import app.auth8.ChallengeData;
import app.auth8.TpmKeyManager;
import app.authentication.steps.AuthError;
import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;
import app.error.ApiException;
import app.instance.SigningKeyProvider;
import app.lockscreen2.StartDravaVelResponseV2;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishDravaVelApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.StartDravaVelApi;
import keystore.KeyStoreImpl;
import lombok.SneakyThrows;

/**
 * The lockscreen login's key. Its key may sign for a short time after the device's lockscreen was
 * confirmed; authenticating starts a lockscreen auth, signs the app-instance challenge with the
 * app-instance key and the lockscreen challenge with the lockscreen key, and sends both in the
 * finish call.
 */
public final class LockscreenPresenter implements KeyStoreImpl {
    public final StartDravaVelApi starter;
    public final FinishDravaVelApi finisher;
    public final SigningKeyProvider appInstanceSigner;
    public final TpmKeyManager lockscreenKey;
    public final LockscreenCallback callback;

    public LockscreenPresenter(StartDravaVelApi starter, FinishDravaVelApi finisher, SigningKeyProvider appInstanceSigner, TpmKeyManager lockscreenKey, LockscreenCallback callback) {
        this.starter = starter;
        this.finisher = finisher;
        this.appInstanceSigner = appInstanceSigner;
        this.lockscreenKey = lockscreenKey;
        this.callback = callback;
    }

    /** A key that only waits for the lockscreen's confirmation counts as available. */
    @Override
    public boolean isAvailable() {
        return lockscreenKey.isEnrolled();
    }

    @Override
    public Boolean load() throws ApiException {
        return lockscreenKey.isEnrolled();
    }

    /** The lockscreen login: no flow runs yet, so the start call opens one. */
    @Override
    public AuthStepResult authenticate() throws ApiException {
        return authenticate(null);
    }

    /** The lockscreen step of a running flow. */
    @Override
    public AuthStepResult isLockscreenEnrolled(AuthError request) throws ApiException {
        return authenticate(((AuthStep) request).authFlowId);
    }

    @SneakyThrows
    private AuthStepResult authenticate(AuthFlowIdImpl authFlowId) {
        StartDravaVelResponseV2 response = starter.startAuth(authFlowId);
        String signedAppInstanceChallenge = appInstanceSigner.signWithDefault(response.appInstanceChallenge);
        String signedLockscreenChallenge = lockscreenKey.signJws(ChallengeData.parse(response.lockscreenChallenge), callback.get());
        AuthFlowIdImpl flowId = new AuthFlowIdImpl(response.originalRequestId, response.originalUseCase);
        return finisher.finishAuth(flowId, response.requestId, signedAppInstanceChallenge, signedLockscreenChallenge);
    }
}
