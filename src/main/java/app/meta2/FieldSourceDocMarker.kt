/*
 * Documented field annotation retained in source only, never in class files.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class FieldSourceDocMarker
