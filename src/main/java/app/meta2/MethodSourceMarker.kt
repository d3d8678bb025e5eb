/*
 * Documented function annotation that is retained in source only.
 */
package app.meta2

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodSourceMarker
