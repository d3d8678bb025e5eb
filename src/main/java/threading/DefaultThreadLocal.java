package threading;

import java.util.Random;

/**
 * A ThreadLocal whose kind says what each thread starts with; kind 9 (PerThreadRandomProvider)
 * gives each thread its own Random.
 */
public final class DefaultThreadLocal extends ThreadLocal<Object> {
    private final int kind;

    public DefaultThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 9) {
            return new Random();
        }
        throw new IllegalStateException("no initial value of kind " + kind);
    }
}
