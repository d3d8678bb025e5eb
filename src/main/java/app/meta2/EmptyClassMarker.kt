/*
 * Documented annotation kept in class files, declaring an empty target list.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target
annotation class EmptyClassMarker
