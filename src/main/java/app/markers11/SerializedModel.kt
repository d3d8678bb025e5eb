/*
 * Declares an empty interface carrying MarkerAnnotation, with no members to implement.
 */
package app.markers11

import marker.MarkerAnnotation

@MarkerAnnotation
interface SerializedModel
