package app.common

import Zl.F_2

/**
 * Allowed only on classes, fields and functions; BINARY retention keeps it out of reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@F_2
annotation class AnnotatedHint
