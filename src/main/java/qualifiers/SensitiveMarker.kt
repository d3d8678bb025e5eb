package qualifiers

/** Meta-annotation carried by the type qualifier annotations6.Sensitive; no members. */
annotation class SensitiveMarker
