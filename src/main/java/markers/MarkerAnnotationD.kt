package markers

/** Meta-annotation carried by annotations5's TypeOrParamMarker; no members. */
annotation class MarkerAnnotationD
