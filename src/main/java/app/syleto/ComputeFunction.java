package app.syleto;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function handed to Map.computeIfAbsent: it makes the value of a missing key.
 */
public final class ComputeFunction implements Function {
    public final int kind;
    public final Function1 function;

    public ComputeFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object key) {
        return this.function.invoke(key);
    }
}
