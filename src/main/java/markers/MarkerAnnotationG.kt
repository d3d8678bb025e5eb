package markers

/** Meta-annotation carried by annotations5's CallableMarker; no members. */
annotation class MarkerAnnotationG
