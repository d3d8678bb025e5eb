/*
 * Acts as a one-argument Kotlin function that turns a Context into a new RenderScript. INSTANCE is
 * a shared, stateless copy created with arity 1.
 */
package app.renderscript;

import android.content.Context;
import android.renderscript.RenderScript;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenderScriptFactory extends Lambda implements Function1 {

    public static final RenderScriptFactory INSTANCE = new RenderScriptFactory(1);

    public RenderScriptFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Context argument fails this cast with ClassCastException before the null check
        // runs.
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return RenderScript.create(context);
    }
}
