/*
 * Shared no-argument function that returns Boolean.FALSE. Its arity of 0 matches an invoke with no
 * parameters, and AlwaysFalseEquality uses the singleton as its identity.
 */
package ui.userregistration;

import app.di9.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements NullaryFunction {
    public static final FalseSupplier FALSE_SUPPLIER = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int arity) {
        super(arity);
    }
}
