/*
 * A second memberless interface annotated with MarkerAnnotation and no behaviour.
 */
package app.markers3

import marker.MarkerAnnotation

@MarkerAnnotation
public interface ApiMarkerAlt
