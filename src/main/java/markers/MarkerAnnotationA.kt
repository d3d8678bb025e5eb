package markers

/** Meta-annotation carried by annotations5's RepeatableMethodMarker; no members. */
annotation class MarkerAnnotationA
