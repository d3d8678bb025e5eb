package app.annotation.type

import kotlin.annotation.MustBeDocumented

/**
 * Usable on classes and functions; it is also meta-annotated with MustBeDocumented.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ClassMethodMarker
