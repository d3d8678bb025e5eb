/*
 * Member-less annotation for classes, fields and functions, kept in bytecode but hidden from
 * reflection.
 */
package app.common

import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class AnnotatedHint
