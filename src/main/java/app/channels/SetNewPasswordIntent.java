package app.channels;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The e-mail validation config's bound reference to the function that builds the set-new-password
 * screen's intent; the subclass's invoke calls it.
 */
public abstract class SetNewPasswordIntent extends FunctionReferenceImpl {

    protected SetNewPasswordIntent(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
