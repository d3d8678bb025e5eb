/*
 * Documented annotation discarded after compilation, declaring no allowed targets.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target
annotation class EmptySourceMarker
