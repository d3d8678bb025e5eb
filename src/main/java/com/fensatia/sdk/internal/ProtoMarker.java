/*
 * Declares no members; implementers gain only the ProtoMarker type.
 */
package com.fensatia.sdk.internal;

public interface ProtoMarker {
}
