/*
 * Abstract base task whose constructor passes null to BaseTask; DEFAULT_FLAGS is fixed at zero.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractRequestBase extends BaseTask {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractRequestBase() {
        super(null);
    }
}
