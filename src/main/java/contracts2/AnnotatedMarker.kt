/*
 * Declares an empty marker interface tagged with the DataMarker annotation.
 */
package contracts2

@DataMarker
interface AnnotatedMarker
