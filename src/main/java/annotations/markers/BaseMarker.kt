/*
 * Declares an empty interface tagged with MarkerAnnotation; it defines no members.
 */
package annotations.markers

import marker.MarkerAnnotation

@MarkerAnnotation
interface BaseMarker
