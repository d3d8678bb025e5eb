package credentials;

import app.authentication.steps.AuthStepResult;

/** Checks newly written identifiers against the backend. */
public interface IdentifierWriterRef {
    AuthStepResult authenticate(IdentifierMap identifiers);
}
