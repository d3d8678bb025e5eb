package app.annotation.type

import kotlin.annotation.MustBeDocumented

/**
 * Has the same targets and retention as ClassMethodMarker and also carries MustBeDocumented.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class TypeMethodMarker
