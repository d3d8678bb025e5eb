/*
 * Declares an empty marker interface with a nested NestedMarker sub-interface that extends it.
 */
package app.marker4

interface Marker {
    interface NestedMarker : Marker
}
