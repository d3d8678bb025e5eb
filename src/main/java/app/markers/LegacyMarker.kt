/*
 * Memberless HolderMarker-tagged interface; implementers are also DeprecatedMarker instances.
 */
package app.markers

import app.annotation.type.HolderMarker

@HolderMarker
interface LegacyMarker : DeprecatedMarker
