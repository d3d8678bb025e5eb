/*
 * Declares the empty root interface that Keyed, TaggedA and TaggedB all extend.
 */
package app.marker5

import annotations.core.CoreMarker
import app.annotations10.RetainedHint

@CoreMarker
@ApiMarker
@RetainedHint
interface Tagged
