/*
 * Declares a public memberless interface tagged with this package's RuntimeAnnotation.
 */
package markers

@RuntimeAnnotation
interface InternalMarker
