package com.fensatia.sdk.internal;

/**
 * A marker interface.
 */
interface ConfigMarker {
}
