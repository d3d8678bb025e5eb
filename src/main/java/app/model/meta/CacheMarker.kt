/*
 * Memberless marker with a nested StrictCacheMarker; strict implementers also count as
 * CacheMarker.
 */
package app.model.meta

import annotations.core.CoreMarker
import annotations.core.MemberMarker

@CoreMarker
@MemberMarker
interface CacheMarker {
    @CoreMarker
    @MemberMarker
    interface StrictCacheMarker : CacheMarker
}
