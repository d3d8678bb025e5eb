package credentials;

import app.authentication.steps.AuthStartData;

/** Start data of a step that carries only the request id and app-instance challenge. */
public final class SimpleAuthPart extends AuthStartData.AuthPart {
}
