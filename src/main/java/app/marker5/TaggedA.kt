/*
 * Declares an empty direct subtype of Tagged, a sibling of Keyed and TaggedB.
 */
package app.marker5

import annotations.core.CoreMarker
import app.annotations10.RetainedHint

@CoreMarker
@ApiMarker
@RetainedHint
interface TaggedA : Tagged
