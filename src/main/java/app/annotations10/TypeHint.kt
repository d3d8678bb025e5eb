/*
 * Marker annotation retained in binaries, declared with an empty target list.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class TypeHint
