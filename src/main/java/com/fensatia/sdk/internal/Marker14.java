/*
 * Declares a package-private marker interface with no members.
 */
package com.fensatia.sdk.internal;

interface Marker14 {
}
