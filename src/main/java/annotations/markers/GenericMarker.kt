/*
 * Generic interface with unbounded parameter T and no members, tagged MarkerAnnotation.
 */
package annotations.markers

import marker.MarkerAnnotation

@MarkerAnnotation
interface GenericMarker<T>
