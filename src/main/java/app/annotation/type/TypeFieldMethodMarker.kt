package app.annotation.type

import kotlin.annotation.MustBeDocumented as F_2

/**
 * Also accepts fields, unlike ClassMethodMarker, and is kept in bytecode.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@F_2
annotation class TypeFieldMethodMarker
