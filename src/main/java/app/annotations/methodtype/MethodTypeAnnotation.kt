/*
 * Declares a marker annotation for functions, type parameters and type uses, kept in class files
 * but invisible to reflection.
 */
package app.annotations.methodtype

import annotations.meta.ClassLevelMarker
import annotations.meta.ConfigMarker
import app.annotation.type.AnnotationTypeMarker

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.TYPE
)
@Retention(AnnotationRetention.BINARY)
@ConfigMarker
@ClassLevelMarker
@AnnotationTypeMarker
annotation class MethodTypeAnnotation
