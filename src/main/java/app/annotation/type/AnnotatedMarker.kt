/*
 * Memberless interface tagged with RuntimeTypeMethodMarker, which has default runtime retention.
 */
package app.annotation.type

@RuntimeTypeMethodMarker
interface AnnotatedMarker
