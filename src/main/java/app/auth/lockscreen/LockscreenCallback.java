package app.auth.lockscreen;

import app.deviceauth.SigningKeyProvider;

/** Supplies the payload that the lockscreen key signs with the lockscreen challenge (ParameterFactory kind 27). */
public interface LockscreenCallback extends SigningKeyProvider {
}
