package app.syleto;

import app.di9.UnaryFunction;

import java.util.function.Function;

/**
 * The mapping function a map's computeIfAbsent takes, running the given function on the key
 * (TransactionRepository.getFlow: one flow per owner).
 */
public final class OwnerMappingFunction implements Function {
    public final int kind;
    public final UnaryFunction function;

    public OwnerMappingFunction(int kind, UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object key) {
        return this.function.invoke(key);
    }
}
