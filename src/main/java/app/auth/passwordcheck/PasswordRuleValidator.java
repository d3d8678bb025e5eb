/*
 * Checks that a new password and its confirmation both pass one rule held by the
 * SxbRendaTixSetNewPasswordActivity, and returns the answer as a Boolean. The variant fixed at
 * construction picks the rule: 0 uses lengthRule, 1 uses letterRule and any other value uses
 * symbolRule. The activity's rule field is read on every call, so the check uses whatever rule
 * object the activity holds at that moment.
 */
package app.auth.passwordcheck;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixSetNewPasswordActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PasswordRuleValidator implements app.di9.BinaryFunction {
    public final SxbRendaTixSetNewPasswordActivity activity;
    public final int variant;

    @Override
    public final Object invoke(Object first, Object second) {
        boolean temp = false;
        switch (this.variant) {
            case 0: {
                // A non-String argument throws ClassCastException here, and a null one throws from
                // checkNotNullParameter before any rule runs.
                String password = (String) first;
                String confirmPassword = (String) second;
                SxbRendaTixSetNewPasswordActivity.Companion defaultCard = SxbRendaTixSetNewPasswordActivity.defaultCard;
                Intrinsics.checkNotNullParameter(password, "password");
                Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
                // The && short-circuits, so confirmPassword is not checked when password already
                // fails; a passing password with a failing confirmation yields false.
                if (this.activity.lengthRule.check(password) && this.activity.lengthRule.check(confirmPassword)) {
                    temp = true;
                }
                return Boolean.valueOf(temp);
            }
            case 1: {
                String password = (String) first;
                String confirmPassword = (String) second;
                SxbRendaTixSetNewPasswordActivity.Companion defaultCard = SxbRendaTixSetNewPasswordActivity.defaultCard;
                Intrinsics.checkNotNullParameter(password, "password");
                Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
                if (this.activity.letterRule.check(password) && this.activity.letterRule.check(confirmPassword)) {
                    temp = true;
                }
                return Boolean.valueOf(temp);
            }
            default: {
                String password = (String) first;
                String confirmPassword = (String) second;
                SxbRendaTixSetNewPasswordActivity.Companion defaultCard = SxbRendaTixSetNewPasswordActivity.defaultCard;
                Intrinsics.checkNotNullParameter(password, "password");
                Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
                if (this.activity.symbolRule.check(password) && this.activity.symbolRule.check(confirmPassword)) {
                    temp = true;
                }
                return Boolean.valueOf(temp);
            }
        }
    }

    /**
     * Any int is accepted, and every value other than 0 and 1 selects symbolRule.
     */
    public PasswordRuleValidator(SxbRendaTixSetNewPasswordActivity sxbRendaTixSetNewPasswordActivity, int i) {
        this.variant = i;
        this.activity = sxbRendaTixSetNewPasswordActivity;
    }
}
