/*
 * Declares an empty package-private interface that adds no members.
 */
package com.fensatia.sdk.internal;

interface PlainMarker {}
