package app.authentication.steps;

/**
 * What an authentication step starts with, as the backend sent it in the error that asked for the
 * step (AuthStartMapper): the step's request id and app-instance challenge, and the step's own
 * values (the parts below). An AuthStep carries it as its startData.
 */
public abstract class AuthStartData {
    public String requestId;
    public String appInstanceChallenge;

    /** Builds the start data of one step kind; the part itself is the data unless it builds another type. */
    public abstract static class AuthPart extends AuthStartData {

        public final AuthPart withSubtitle(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public final AuthPart withTitle(String appInstanceChallenge) {
            this.appInstanceChallenge = appInstanceChallenge;
            return this;
        }

        public AuthStartData build() {
            return this;
        }
    }
}
