/*
 * Package-private empty interface, visible only inside com.fensatia.sdk.internal.
 */
package com.fensatia.sdk.internal;

interface PackageMarker {
}
