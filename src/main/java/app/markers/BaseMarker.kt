package app.markers

/**
 * Base of the marker interfaces of this package. It declares no members.
 */
interface BaseMarker
