/*
 * Declares an empty interface extending Tagged, so every Keyed is also Tagged.
 */
package app.marker5

import annotations.core.CoreMarker
import app.annotations10.RetainedHint

@CoreMarker
@ApiMarker
@RetainedHint
interface Keyed : Tagged
