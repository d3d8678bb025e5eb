/*
 * Documented binary annotation applicable to classes, backing fields and functions, not readable
 * by reflection.
 */
package app.annotation.type

import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class TypeFieldMethodMarker
