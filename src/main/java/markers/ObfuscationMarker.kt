package markers

/** Meta-annotation carried by annotations5's MethodMarker; no members. */
annotation class ObfuscationMarker
