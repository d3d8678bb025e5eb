/*
 * Memberless interface annotated with HolderMarker; LegacyMarker extends it.
 */
package app.markers

import app.annotation.type.HolderMarker

@HolderMarker
interface DeprecatedMarker
