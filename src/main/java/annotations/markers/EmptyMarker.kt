/*
 * Empty interface annotated with MarkerAnnotation; implementers inherit no members from it.
 */
package annotations.markers

import marker.MarkerAnnotation

@MarkerAnnotation
interface EmptyMarker
