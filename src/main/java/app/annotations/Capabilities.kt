/*
 * Repeatable annotation for annotation classes and functions, stored in bytecode but not visible
 * to reflection.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@MustBeDocumented
@Repeatable
annotation class Capabilities
