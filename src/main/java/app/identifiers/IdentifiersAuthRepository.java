package app.identifiers;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;
import app.instance.SigningKeyProvider;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthApi;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthCall;
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthApi;
import credentials.IdentifierMap;
import credentials.IdentifierWriterRef;
import identifiersauth.StartIdentifiersAuthResponseV2;
import lombok.SneakyThrows;

/**
 * The identifiers login (the auth module's IdentifierWriterRef): authenticating starts an
 * identifiers auth, signs the app-instance challenge with the app-instance key and sends the
 * identifiers, as the auth module maps them, in the finish call.
 */
public final class IdentifiersAuthRepository implements IdentifierWriterRef {
    public final IdentifiersAuthModule module;
    public final StartIdentifiersAuthApi starter;
    public final FinishIdentifiersAuthApi finisher;
    public final SigningKeyProvider appInstanceSigner;

    public IdentifiersAuthRepository(IdentifiersAuthModule module, StartIdentifiersAuthApi starter, FinishIdentifiersAuthApi finisher, SigningKeyProvider appInstanceSigner) {
        this.module = module;
        this.starter = starter;
        this.finisher = finisher;
        this.appInstanceSigner = appInstanceSigner;
    }

    /** The identifiers login: no flow runs yet, so the start call opens one. */
    @Override
    public AuthStepResult authenticate(IdentifierMap identifiers) {
        return authenticate(null, identifiers);
    }

    /** The identifiers step of a running flow. */
    @Override
    public AuthStepResult resolve(AuthError request, IdentifierMap identifiers) {
        return authenticate(((AuthStep) request).authFlowId, identifiers);
    }

    @SneakyThrows
    private AuthStepResult authenticate(AuthFlowIdImpl authFlowId, IdentifierMap identifiers) {
        StartIdentifiersAuthResponseV2 response = starter.startAuth(authFlowId);
        String signedAppInstanceChallenge = appInstanceSigner.signWithDefault(response.getAppInstanceChallenge());
        AuthFlowIdImpl flowId = new AuthFlowIdImpl(response.getOriginalRequestId(), response.getOriginalUseCase());
        FinishIdentifiersAuthCall.RequestBody body = new FinishIdentifiersAuthCall.RequestBody(response.getRequestId(), signedAppInstanceChallenge, module.mapIdentifiers(identifiers).values, flowId);
        return finisher.client.executeAuthStep(body, () -> finisher.finishCall.finishIdentifiers(body));
    }
}
