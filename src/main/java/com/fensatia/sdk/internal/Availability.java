/*
 * Declares a single yes-or-no query for whether something is available.
 */
package com.fensatia.sdk.internal;

public interface Availability {
    boolean isAvailable();
}
