/*
 * Abstract BaseTask subclass whose constructor always hands null to BaseTask, plus a constant NONE
 * fixed at zero.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractNullBase extends BaseTask {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected AbstractNullBase() {
        super(null);
    }
}
