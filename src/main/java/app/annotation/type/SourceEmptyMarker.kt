/*
 * Source-only annotation whose empty Target list allows no use sites at all.
 */
package app.annotation.type

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class SourceEmptyMarker
