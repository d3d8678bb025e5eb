package app.enums

import annotations.core.CoreMarker
import annotations.core.MemberMarker

/**
 * A read-only [List] whose elements are constants of the enum type [E].
 */
@CoreMarker
@MemberMarker
interface EnumList<E : Enum<E>> : List<E>
