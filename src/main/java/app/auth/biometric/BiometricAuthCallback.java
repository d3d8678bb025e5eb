package app.auth.biometric;

import app.deviceauth.SigningKeyProvider;

/** Supplies the payload that the biometric key signs with the biometric challenge (ParameterFactory kind 26). */
public interface BiometricAuthCallback extends SigningKeyProvider {
}
