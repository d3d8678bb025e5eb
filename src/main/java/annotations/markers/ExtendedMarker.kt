/*
 * Tagged with MarkerAnnotation and HolderMarker, it adds nothing beyond ScanRoute's members.
 */
package annotations.markers

import app.annotation.type.HolderMarker
import app.scan.contracts.ScanRoute
import marker.MarkerAnnotation

@MarkerAnnotation
@HolderMarker
interface ExtendedMarker : ScanRoute
