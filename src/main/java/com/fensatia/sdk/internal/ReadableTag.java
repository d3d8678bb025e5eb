/*
 * Another member-less ValueProvider subtype, distinct from ReadableMarker only by type.
 */
package com.fensatia.sdk.internal;

public interface ReadableTag extends ValueProvider {
}
