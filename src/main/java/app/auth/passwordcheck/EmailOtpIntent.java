package app.auth.passwordcheck;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A screen config's bound reference to the function that builds the intent of the next screen
 * (the e-mail verification screen, the transaction list); the subclass's invoke calls it.
 */
public abstract class EmailOtpIntent extends FunctionReferenceImpl {

    protected EmailOtpIntent(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
