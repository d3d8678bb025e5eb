/*
 * Extends ValueProvider without declaring any members of its own.
 */
package com.fensatia.sdk.internal;

public interface SessionSource extends ValueProvider {
}
