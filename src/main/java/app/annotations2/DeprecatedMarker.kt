/*
 * Declares an empty interface annotated with both MarkerAnnotation and HolderMarker.
 */
package app.annotations2

import app.annotation.type.HolderMarker

@MarkerAnnotation
@HolderMarker
interface DeprecatedMarker
