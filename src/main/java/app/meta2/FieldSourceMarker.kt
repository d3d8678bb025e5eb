/*
 * Documented, source-retained annotation that may be placed on fields only.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class FieldSourceMarker
