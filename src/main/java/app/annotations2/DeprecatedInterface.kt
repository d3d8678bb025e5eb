/*
 * Declares an empty interface type that carries only the HolderMarker annotation.
 */
package app.annotations2

import app.annotation.type.HolderMarker

@HolderMarker
interface DeprecatedInterface
