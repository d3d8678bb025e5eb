/*
 * Defines a binary-retained annotation allowed only on fields and functions.
 */
package app.meta

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ClassRetainedMemberAnnotation
