/*
 * Defines a documented, binary-retained annotation usable on classes and functions.
 */
package app.meta

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class DocumentedTypeMethod
