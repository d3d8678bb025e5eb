/*
 * A subtype of Extension that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface ExtendedMarker extends Extension {

}
