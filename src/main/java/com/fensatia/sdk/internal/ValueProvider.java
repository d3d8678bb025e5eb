/*
 * Declares a single method that supplies the default Message2 instance.
 */
package com.fensatia.sdk.internal;

public interface ValueProvider {
    Message2 getDefaultInstanceForType();
}
