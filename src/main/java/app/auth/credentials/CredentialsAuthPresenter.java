package app.auth.credentials;

import app.auth.registration.CardRequestPair;
import app.auth8.ChallengeData;
import app.auth8.JweInput;
import app.auth8.JwePayload;
import app.authentication.steps.AuthError;
import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;
import app.instance.SigningKeyProvider;
import app.mvp.BasePresenter;
import app.task.ResultDispatcher;
import base.ResultListeners;
import com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthFinisher;
import com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthStarter;
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthCall;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import credentials.IdentifierContext;
import credentials.IdentifierMap;
import credentials.IdentifierResolverRef;
import lombok.SneakyThrows;
import oidc.credentials.StartCredentialsAuthResponseV2;

/**
 * The credentials login. Authenticating starts a credentials auth (in the flow of the step that asks
 * for it, or a new one), signs the app-instance challenge with the app-instance key, encrypts the
 * context's secret values for the credentials challenge (as the JWE secrets, the identifiers beside them,
 * the way the registration PIN is sent) and sends both in the finish call. Koin hands it out as the
 * IdentifierResolverRef of the identifier updates; the password step (TortaDorFragment) attaches
 * itself as the view and logs in through it in the background.
 */
public final class CredentialsAuthPresenter extends BasePresenter implements IdentifierResolverRef {
    public final CredentialsAuthOwner owner;
    public final CredentialsCallback callback;
    public final CredentialsAuthStarter starter;
    public final CredentialsAuthFinisher finisher;
    public final SigningKeyProvider appInstanceSigner;
    public final CardRequestPair credentialsEncrypter;

    public CredentialsAuthPresenter(CredentialsAuthOwner owner, CredentialsCallback callback, CredentialsAuthStarter starter,
            CredentialsAuthFinisher finisher, SigningKeyProvider appInstanceSigner, CardRequestPair credentialsEncrypter) {
        this.owner = owner;
        this.callback = callback;
        this.starter = starter;
        this.finisher = finisher;
        this.appInstanceSigner = appInstanceSigner;
        this.credentialsEncrypter = credentialsEncrypter;
    }

    /** The credentials login: no flow runs yet, so the start call opens one. */
    @Override
    public AuthStepResult authenticate(IdentifierMap identifiers, IdentifierContext context) {
        return authenticate(null, identifiers, context);
    }

    /** The credentials step of a running flow. */
    @Override
    public AuthStepResult resolve(AuthError error, IdentifierMap identifiers, IdentifierContext context) {
        return authenticate(((AuthStep) error).authFlowId, identifiers, context);
    }

    /**
     * The password step: the entered credential, under its field's key, answers the step. The view
     * shows loading at once; the result or the error reaches it once the finish call is done.
     */
    public void login(AuthError step, String key, String credential) {
        consumeValue(view -> ((ResultListeners.ResultCallbacks) view).onLoading());
        IdentifierMap identifiers = new IdentifierMap(ImmutableMap.of());
        IdentifierContext context = new IdentifierContext(ImmutableMap.of(key, credential));
        ResultDispatcher task = ResultDispatcher.ofSupplier(() -> resolve(step, identifiers, context));
        task.completedHandler = (input, result) -> consumeValue(view -> ((ResultListeners.ResultCallbacks) view).onSuccess((AuthStepResult) result));
        task.failedHandler = (input, error) -> consumeValue(view -> ((ResultListeners.ResultCallbacks) view).onError(error));
        task.start();
    }

    /** The password step was cancelled: a login still running no longer reports to it. */
    public void onCancel() {
        state.data = null;
        viewHolder.view = null;
    }

    @SneakyThrows
    private AuthStepResult authenticate(AuthFlowIdImpl authFlowId, IdentifierMap identifiers, IdentifierContext context) {
        IdentifierMap values = owner.mapIdentifiers(identifiers);
        IdentifierContext secrets = callback.mapContext(context);
        StartCredentialsAuthResponseV2 response = starter.startCredentialsAuth(authFlowId);
        String signedAppInstanceChallenge = appInstanceSigner.signWithDefault(response.appInstanceChallenge);
        ImmutableMap.Builder params = ImmutableMap.builder();
        params.putAll(values.values);
        params.put("secrets", secrets.values);
        JwePayload payload = new JwePayload(Optional.absent(), params.buildOrThrow());
        String credentials = credentialsEncrypter.cardInfo.encryptInput(
                new JweInput(credentialsEncrypter.authInfo.get(), ChallengeData.of(response.credentialsChallenge), payload));
        AuthFlowIdImpl flowId = new AuthFlowIdImpl(response.originalRequestId, response.originalUseCase);
        FinishCredentialsAuthCall.RequestBody body = new FinishCredentialsAuthCall.RequestBody(
                response.requestId, signedAppInstanceChallenge, credentials, flowId);
        return finisher.apiClient.executeAuthStep(body, () -> finisher.finishCredentialsAuthCall.finishCredentialsAuth(body));
    }
}
