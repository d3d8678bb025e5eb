package app.annotation.type

/**
 * Common supertype of ExtendedMarker and ExtendedType; it declares no members.
 */
interface KeyManager
