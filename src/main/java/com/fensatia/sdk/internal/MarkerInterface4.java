/*
 * Empty interface with no members, usable only as a type marker.
 */
package com.fensatia.sdk.internal;

public interface MarkerInterface4 {
}
