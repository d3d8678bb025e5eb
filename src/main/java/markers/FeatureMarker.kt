/*
 * Declares an internal memberless interface tagged with RuntimeAnnotation and HolderMarker.
 */
package markers

import app.annotation.type.HolderMarker

@RuntimeAnnotation
@HolderMarker
internal interface FeatureMarker
