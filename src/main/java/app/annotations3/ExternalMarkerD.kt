/*
 * Empty marker interface tagged with MarkerAnnotation; it declares no members.
 */
package app.annotations3

import marker.MarkerAnnotation

@MarkerAnnotation
public interface ExternalMarkerD
