/*
 * Marker for functions and constructors, kept in binary output, meta-annotated with CoreMarker.
 */
package app.annotations10

import annotations.core.CoreMarker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@CoreMarker
annotation class ConstructorHint
