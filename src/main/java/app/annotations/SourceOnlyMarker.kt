/*
 * Marker kept only in source; it is absent from compiled bytecode.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker
