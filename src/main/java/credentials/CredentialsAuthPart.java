package credentials;

import app.authentication.steps.AuthStartData;

/** Start data of the credentials authentication step: the challenge the credentials answer. */
public final class CredentialsAuthPart extends AuthStartData.AuthPart {
    public String challenge;
}
