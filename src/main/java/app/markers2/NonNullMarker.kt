/*
 * Marker interface with no members, annotated with HolderMarker.
 */
package app.markers2

import app.annotation.type.HolderMarker

@HolderMarker
internal interface NonNullMarker
