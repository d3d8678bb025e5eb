package app.annotation.type

import kotlin.annotation.MustBeDocumented as F_2

/**
 * Usable on classes and functions; it is also meta-annotated with F_2.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@F_2
annotation class ClassMethodMarker
