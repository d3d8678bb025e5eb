package flow;

import app.auth.flow.SetupResult;

/** Setup outcome: the IAM refused the password because it breaks the password rules. */
public final class PasswordNotRuleCompliant extends SetupResult {
    public static final PasswordNotRuleCompliant INSTANCE = new PasswordNotRuleCompliant();

    private PasswordNotRuleCompliant() {
    }
}
