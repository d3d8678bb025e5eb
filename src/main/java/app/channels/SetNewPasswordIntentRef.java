/*
 * Lets the set-new-password intent builder be called as a plain three-argument function: invoke
 * casts its untyped arguments and forwards them to createIntent on the bound receiver, returning
 * the intent it builds.
 */
package app.channels;

import android.content.Context;

import kotlin.jvm.functions.Function3;

import navigation.SetNewPasswordIntentCreator;

/** Bound reference to SetNewPasswordIntentCreator.createIntent (the e-mail validation config's). */
public final class SetNewPasswordIntentRef extends SetNewPasswordIntent implements Function3 {
    public final int kind;

    public SetNewPasswordIntentRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object authenticationUrl, Object restartAuthenticationUrl) {
        // A receiver that is not a SetNewPasswordIntentCreator, or an argument of another type,
        // fails here with ClassCastException.
        return ((SetNewPasswordIntentCreator) this.receiver).createIntent((Context) context, (String) authenticationUrl, (String) restartAuthenticationUrl);
    }
}
