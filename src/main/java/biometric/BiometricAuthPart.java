package biometric;

import app.authentication.steps.AuthStartData;

/** Start data of the biometric authentication step: the challenge to sign. */
public final class BiometricAuthPart extends AuthStartData.AuthPart {
    public String challenge;
}
