package app.presentation;

import kotlin.jvm.functions.Function0;

import org.slf4j.LoggerFactory;

/**
 * Lazy source of an owner's logger: kind 7 for TransactionRepository, kind 14 for
 * SecurityProviderCheck. Both give the logger named after the owner's class.
 */
public final class TypedSource implements Function0 {

    public final Object owner;
    public final int kind;

    public TypedSource(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
            case 14:
                return LoggerFactory.getLogger(owner.getClass());
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
