/*
 * Declares an empty interface tagged with both the HolderMarker and MarkerAnnotation annotations.
 */
package app.state

import app.annotation.type.HolderMarker
import marker.MarkerAnnotation

@HolderMarker
@MarkerAnnotation
interface Dispatchable
