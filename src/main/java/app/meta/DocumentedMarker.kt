/*
 * Defines a documented, binary-retained annotation with Kotlin's default targets, as no Target is
 * given.
 */
package app.meta

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class DocumentedMarker
