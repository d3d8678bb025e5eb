package push;

import app.authentication.steps.AuthStartData;

/** Start data of the push authentication step: the push message and the code it shows. */
public final class PushAuthPart extends AuthStartData.AuthPart {
    public String pushId;
    public String verificationCode;
}
