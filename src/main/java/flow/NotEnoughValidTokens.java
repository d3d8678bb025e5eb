package flow;

import app.auth.flow.SetupResult;

/** Setup outcome: the IAM has not enough valid authentication success tokens for the user. */
public final class NotEnoughValidTokens extends SetupResult {
    public static final NotEnoughValidTokens INSTANCE = new NotEnoughValidTokens();

    private NotEnoughValidTokens() {
    }
}
