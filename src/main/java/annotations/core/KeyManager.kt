package annotations.core

/** Marker carried by the annotation AnnotationDefinition; no members. */
annotation class KeyManager
