package marker

import base.BaseMarker

/**
 * Adds no members to BaseMarker; it contributes only MarkerAnnotation.
 */
@MarkerAnnotation
interface ExtendedMarker : BaseMarker
