/*
 * Source-only annotation for fields and functions, absent from class files.
 */
package app.meta2

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class FieldMethodMarker
