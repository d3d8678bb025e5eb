/*
 * Documented field annotation stored in class files but invisible to reflection.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD)
annotation class FieldMarker
