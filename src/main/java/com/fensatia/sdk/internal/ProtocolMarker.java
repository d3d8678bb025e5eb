/*
 * Declares no members; a type implements it only to be identified by it.
 */
package com.fensatia.sdk.internal;

public interface ProtocolMarker
{
}
