/*
 * Key marker whose implementers must supply compareTo against other VersionedKey values.
 */
package app.model.meta

import annotations.core.CoreMarker
import annotations.core.MemberMarker

@CoreMarker
@MemberMarker
interface VersionedKey : KeyMarker, Comparable<VersionedKey>
