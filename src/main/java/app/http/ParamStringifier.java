/*
 * Wraps QueryParam.toString as a one-argument function, so parameters can be mapped to URL-encoded
 * name=value strings through one shared instance.
 */
package app.http;

import app.di9.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamStringifier extends Lambda implements UnaryFunction {
    public static final ParamStringifier instance = new ParamStringifier(1);

    public ParamStringifier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // Anything other than a QueryParam fails the cast, and null fails the check below.
        QueryParam it = (QueryParam) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }
}
