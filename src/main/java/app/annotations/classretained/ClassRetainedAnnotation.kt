/*
 * Declares a marker annotation, applicable only to annotation classes, stored in class files but
 * invisible to reflection.
 */
package app.annotations.classretained

import app.annotation.meta.AnnotationMarker
import annotations.meta.ClassLevelMarker
import annotations.meta.ConfigMarker

@AnnotationMarker
@Target(
    AnnotationTarget.ANNOTATION_CLASS
)
@Retention(value = AnnotationRetention.BINARY)
@ConfigMarker
@ClassLevelMarker
annotation class ClassRetainedAnnotation
