package lockscreen;

import app.authentication.steps.AuthStartData;

/** Start data of the lock-screen authentication step: the challenge to sign. */
public final class LockscreenAuthPart extends AuthStartData.AuthPart {
    public String challenge;
}
