/*
 * Empty interface carrying both MarkerAnnotation and HolderMarker, with no members.
 */
package annotations.markers

import app.annotation.type.HolderMarker
import marker.MarkerAnnotation

@MarkerAnnotation
@HolderMarker
interface AnnotatedMarker
