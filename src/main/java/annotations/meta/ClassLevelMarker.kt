package annotations.meta

/** Meta-annotation carried by ClassRetainedAnnotation and MethodTypeAnnotation; no members. */
annotation class ClassLevelMarker
