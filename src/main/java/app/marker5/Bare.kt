/*
 * Declares an empty interface with three markers and no supertypes or members.
 */
package app.marker5

import annotations.core.CoreMarker
import app.annotations10.RetainedHint

@CoreMarker
@ApiMarker
@RetainedHint
interface Bare
