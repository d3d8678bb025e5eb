/*
 * A function reference bound to a receiver and taking two arguments. invoke hands both arguments
 * to k, and k casts the stored receiver and arguments and calls the target method.
 */
package Vm;

import android.content.Context;

import app.search.TransactionSearchIntents;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to a two-argument function, bound to its receiver. Kind 1 is
 * TransactionSearchIntents.create(context, owner), the list screen's search intent.
 */
public final class n_2 extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    /**
     * The superclass keeps the receiver that k later casts. kind is stored only so that k can
     * branch on it.
     */
    public n_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * k has only a default branch, so every kind calls create. A receiver or argument of another
     * type throws ClassCastException.
     */
    public final Object k(Object p0, Object p1) {
        switch (kind) {
            default:
                return ((TransactionSearchIntents) receiver).create((Context) p0, (TpmwTransactionOwner) p1);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return k(p0, p1);
    }
}
