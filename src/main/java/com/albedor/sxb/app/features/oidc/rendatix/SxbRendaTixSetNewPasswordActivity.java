package com.albedor.sxb.app.features.oidc.rendatix;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.auth.passwordcheck.PasswordRule;
import app.auth.passwordcheck.SetNewPasswordActions;
import app.authentication.RendaTixSetNewPasswordConfig;
import app.authentication.SetNewPasswordActivity;
import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.setnewpassword.RendaTixSetNewPasswordActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import navigation.SetNewPasswordIntentCreator;

/**
 * The set-new-password screen of the e-mail reset flow: the shared SetNewPasswordActivity with this
 * app's texts, icons and password rules (SetNewPasswordActions kind 2).
 */
public final class SxbRendaTixSetNewPasswordActivity extends SetNewPasswordActivity {
    public static final Companion INTENT_CREATOR = new Companion();
    public static final Companion companion = INTENT_CREATOR;
    public static final Companion defaultCard = INTENT_CREATOR;

    /** The screen's arguments, read from the intent on first use. */
    public final Lazy argumentsState = LazyKt.lazy(new SetNewPasswordActions(this, 1));
    /** The rules PasswordRuleValidator kinds 0, 1 and 2 check: a lowercase letter, an uppercase letter, a digit. */
    public final PasswordRule lengthRule = new PasswordRule("\\p{Ll}");
    public final PasswordRule letterRule = new PasswordRule("\\p{Lu}");
    public final PasswordRule symbolRule = new PasswordRule("\\d");

    private final Lazy config = LazyKt.lazy(new SetNewPasswordActions(this, 2));

    @Override
    public final RendaTixSetNewPasswordConfig getConfig() {
        return (RendaTixSetNewPasswordConfig) config.getValue();
    }

    /** Whether the screen is loading: the confirm button shows its progress and the inputs are disabled. */
    public final boolean isLoading() {
        return getBinding().progressButton.getProgressBar().getVisibility() == View.VISIBLE;
    }

    /** Loading disables the inputs (disableInputs); a failed request ends it again (SwitchLambda 13). */
    public final void setLoading(boolean loading) {
        if (loading) {
            disableInputs();
        } else {
            enableInputs();
        }
    }

    /** Opens this screen with the authentication and restart URLs under "argumentsKey". */
    public static final class Companion implements SetNewPasswordIntentCreator {
        @Override
        public Intent createIntent(Context context, String authenticationUrl, String restartAuthenticationUrl) {
            return new Intent(context, SxbRendaTixSetNewPasswordActivity.class).putExtra("argumentsKey", new RendaTixSetNewPasswordActivity.Arguments(authenticationUrl, restartAuthenticationUrl));
        }
    }
}
