/*
 * Marker annotation whose empty target list lets it annotate no declaration.
 */
package app.annotations10

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class EmptyHint
