/*
 * Declares an empty interface whose only content is the MarkerAnnotation annotation.
 */
package app.state

import marker.MarkerAnnotation

@MarkerAnnotation
interface Observable
