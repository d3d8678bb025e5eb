/*
 * Declares an empty interface annotated with MarkerAnnotation, applied with empty parentheses.
 */
package app.annotations2

@MarkerAnnotation()
interface InternalMarker
