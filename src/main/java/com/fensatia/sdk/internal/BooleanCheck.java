package com.fensatia.sdk.internal;

/** A condition an async step checks before it runs: values() true lets it go on. */
public interface BooleanCheck {
    boolean values();
}
