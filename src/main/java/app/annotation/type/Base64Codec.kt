package app.annotation.type

/**
 * Supertype of ExtendedHolder; it declares no members.
 */
interface Base64Codec
