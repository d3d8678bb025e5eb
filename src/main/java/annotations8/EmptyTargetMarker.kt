/*
 * BINARY-retained annotation whose empty target list permits no use sites.
 */
package annotations8

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class EmptyTargetMarker
