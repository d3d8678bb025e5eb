package meta

/** Meta-annotation carried by the type-use annotations of annotations3 and annotations5; no members. */
annotation class MarkerAnnotationF
