package annotations.core

/**
 * Marks the core declarations: interfaces, annotation classes and functions. Kept in class files.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class CoreMarker
