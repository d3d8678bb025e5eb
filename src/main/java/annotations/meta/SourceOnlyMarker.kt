/*
 * Annotation discarded after compilation, declared with an empty target list.
 */
package annotations.meta

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class SourceOnlyMarker
