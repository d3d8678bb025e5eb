/*
 * Extends BaseMarker without adding members, annotated with MarkerAnnotation.
 */
package marker

import annotations.markers.BaseMarker

@MarkerAnnotation
interface ExtendedMarker : BaseMarker
