/*
 * Declares a marker interface with no members, visible only within this package.
 */
package com.fensatia.sdk.internal;

interface SecretMarker {}
