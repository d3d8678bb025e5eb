/*
 * Declares another empty subtype of Keyed, a sibling of KeyedFirst, that adds no members.
 */
package app.marker5

import annotations.core.CoreMarker
import app.annotations10.RetainedHint

@CoreMarker
@ApiMarker
@RetainedHint
interface KeyedSecond : Keyed
