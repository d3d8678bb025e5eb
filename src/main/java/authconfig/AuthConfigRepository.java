package authconfig;

import app.authentication.steps.AuthStepResult;
import app.error.ApiException;

import java.security.Signature;

/**
 * The biometric login's key: whether the biometric login can run now, the signature that a
 * biometric prompt unlocks, and the authentication step that the unlocked signature signs, whose
 * result may name a next step.
 */
public interface AuthConfigRepository {
    boolean isAvailable();

    Signature createSignature() throws ApiException;

    AuthStepResult authenticate(Signature signature) throws ApiException;
}
