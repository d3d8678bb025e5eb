package annotations.core

/** Marker carried by the tagging interfaces and annotations (Stable, Tracked, MethodTracked ...); no members. */
annotation class MetaMarker
