/*
 * Annotation for functions, type parameters and type uses, kept in binaries but not at runtime.
 */
package app.annotations7

import app.annotation.type.AnnotationTypeMarker

@AnnotationTypeMarker
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.TYPE
)
annotation class TargetedAnnotation
