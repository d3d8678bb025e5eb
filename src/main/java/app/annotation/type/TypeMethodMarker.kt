package app.annotation.type

import kotlin.annotation.MustBeDocumented as F_2

/**
 * Has the same targets and retention as ClassMethodMarker and also carries F_2.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@F_2
annotation class TypeMethodMarker
