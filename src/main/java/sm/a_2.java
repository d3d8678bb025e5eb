package sm;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * The shared class of the bound references to a member function that a flow collector adapts
 * (`collect(::renderState)`): arity 2 (value, continuation). c is the bound receiver.
 */
public class a_2 extends AdaptedFunctionReference {
    public final Object c;

    public a_2(Object receiver, Class owner, String name, String signature) {
        super(2, receiver, owner, name, signature, 4);
        this.c = receiver;
    }
}
