package com.fensatia.sdk.internal;

/**
 * An SDK object whose content can be cleared (ResettableText).
 */
public interface Clearable {
    void clear();
}
