package app.common

import kotlin.annotation.MustBeDocumented as F_2

/**
 * Allowed only on classes, fields and functions; BINARY retention keeps it out of reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@F_2
annotation class AnnotatedHint
