/*
 * Declares an empty generic interface annotated with MarkerAnnotation, and no member uses its type
 * parameter T.
 */
package app.state

import marker.MarkerAnnotation

@MarkerAnnotation
interface Holder<T>
