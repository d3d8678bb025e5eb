/*
 * Declares an interface that adds no members to AnnotatedMarker, only a type name.
 */
package app.annotations2

import annotations.markers.AnnotatedMarker

interface MarkerInterface : AnnotatedMarker
