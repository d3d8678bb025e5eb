/*
 * Declares an internal memberless interface tagged with MarkerAnnotation.
 */
package markers

import marker.MarkerAnnotation

@MarkerAnnotation
internal interface RetainedMarker
