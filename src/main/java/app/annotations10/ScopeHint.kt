/*
 * Binary-retained marker annotation whose empty @Target admits no annotated element.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class ScopeHint
