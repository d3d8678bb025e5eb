/*
 * Documented binary-retained annotation whose empty target list lets no declaration carry it.
 */
package annotations.core

@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
@Target()
annotation class MarkerOnly
