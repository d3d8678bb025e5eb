/*
 * Adapts EmailVerificationIntentCreator.createIntent to a four-argument Kotlin function: invoke
 * casts each argument to the creator's parameter type and calls the bound receiver.
 */
package navigation;

import android.content.Context;

import app.auth.passwordcheck.EmailOtpIntent;

import kotlin.jvm.functions.Function4;

/** Bound reference to EmailVerificationIntentCreator.createIntent (the e-mail validation config's). */
public final class EmailVerificationIntentRef extends EmailOtpIntent implements Function4 {
    public final int kind;

    public EmailVerificationIntentRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object email, Object authenticationUrl, Object restartAuthenticationUrl) {
        // Each cast throws ClassCastException if the receiver is not an
        // EmailVerificationIntentCreator or an argument has another type.
        return ((EmailVerificationIntentCreator) this.receiver).createIntent((Context) context, (String) email, (String) authenticationUrl, (String) restartAuthenticationUrl);
    }
}
