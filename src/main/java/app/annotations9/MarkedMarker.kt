/*
 * Declares an empty interface tagged with RuntimeMarker that extends no other type.
 */
package app.annotations9

@RuntimeMarker
interface MarkedMarker
