package keystore;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResult;
import app.error.ApiException;

/**
 * The lockscreen login's key as its callers use it: whether the lockscreen login can run now
 * (isAvailable), whether its key is enrolled (load, run in the background by the lockscreen check),
 * and the authentication step that the lockscreen unlocks, whose result may name a next step
 * (authenticate for the login, isLockscreenEnrolled for a step the flow asks for).
 */
public interface KeyStoreImpl {
    boolean isAvailable();

    Boolean load() throws ApiException;

    AuthStepResult authenticate() throws ApiException;

    AuthStepResult isLockscreenEnrolled(AuthError request) throws ApiException;
}
