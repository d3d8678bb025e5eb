/*
 * Documented CoreMarker-tagged annotation with an empty target list and default runtime retention.
 */
package annotations.core

@MustBeDocumented
@Target()
@CoreMarker
annotation class RuntimeOnlyMarker
