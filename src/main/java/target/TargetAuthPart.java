package target;

import app.authentication.steps.AuthStartData;

/** Start data of the target authentication step: the target the server names, if any. */
public final class TargetAuthPart extends AuthStartData.AuthPart {
    public String challenge;
}
