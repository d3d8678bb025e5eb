/*
 * Memberless interface annotated with MarkerAnnotation; it has no behaviour.
 */
package app.markers3

import marker.MarkerAnnotation

@MarkerAnnotation
public interface ApiMarker
