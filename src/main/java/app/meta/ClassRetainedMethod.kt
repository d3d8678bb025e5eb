/*
 * Defines a binary-retained annotation that may be placed only on functions.
 */
package app.meta

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class ClassRetainedMethod
