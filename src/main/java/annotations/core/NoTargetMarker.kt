/*
 * Documented annotation with an empty target list and Kotlin's default runtime retention.
 */
package annotations.core

@MustBeDocumented
@Target
annotation class NoTargetMarker
