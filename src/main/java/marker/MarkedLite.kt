/*
 * Member-less interface carrying both HolderMarker and MarkerAnnotation.
 */
package marker

import app.annotation.type.HolderMarker

@HolderMarker
@MarkerAnnotation
interface MarkedLite
