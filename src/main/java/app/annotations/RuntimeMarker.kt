/*
 * Marker kept with runtime retention, so reflection can read it while running.
 */
package app.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker
