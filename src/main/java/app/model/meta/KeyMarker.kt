/*
 * Memberless marker interface carrying the CoreMarker and MemberMarker annotations.
 */
package app.model.meta

import annotations.core.CoreMarker
import annotations.core.MemberMarker

@CoreMarker
@MemberMarker
interface KeyMarker
