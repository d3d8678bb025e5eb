package annotations.internal

/** Marker carried by MethodMarker and ParamMarker; no members. */
annotation class ApplicableMarker
