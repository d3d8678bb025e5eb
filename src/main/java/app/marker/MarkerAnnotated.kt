/*
 * Marker interface that carries the HolderMarker annotation and declares no members.
 */
package app.marker

import app.annotation.type.HolderMarker

@HolderMarker
interface MarkerAnnotated
