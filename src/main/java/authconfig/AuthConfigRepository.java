package authconfig;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResult;
import app.error.ApiException;

import java.security.Signature;

/**
 * The biometric login's key: whether the biometric login can run now, the signature that a
 * biometric prompt unlocks, and the authentication step that the unlocked signature signs, whose
 * result may name a next step (authenticate for the login, create for a step of a running flow).
 */
public interface AuthConfigRepository {
    boolean isAvailable();

    Signature createSignature() throws ApiException;

    AuthStepResult authenticate(Signature signature) throws ApiException;

    /** The biometric step of a running flow, signed with the unlocked signature. */
    AuthStepResult create(AuthError request, Signature signature) throws ApiException;
}
