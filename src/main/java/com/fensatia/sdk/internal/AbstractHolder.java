/*
 * Abstract base class with two empty constructors; the int argument is ignored.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractHolder {

    public AbstractHolder() {
    }

    public AbstractHolder(int i) {
    }
}
