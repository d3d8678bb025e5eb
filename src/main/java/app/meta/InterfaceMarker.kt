package app.meta

/**
 * Marks interfaces and annotation types; kept in class files.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class InterfaceMarker
