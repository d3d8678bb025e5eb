/*
 * Declares a memberless interface that extends AnnotatedMarker and is tagged with
 * MarkerAnnotation.
 */
package markers

import annotations.markers.AnnotatedMarker
import marker.MarkerAnnotation

@MarkerAnnotation
interface ExtendedMarker : AnnotatedMarker
