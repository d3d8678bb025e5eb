/*
 * Defines a binary-retained annotation that may be placed only on constructors.
 */
package app.meta

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CONSTRUCTOR)
annotation class ConstructorRetained
