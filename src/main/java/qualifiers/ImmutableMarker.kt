package qualifiers

/** Meta-annotation carried by the type qualifier annotations6.Immutable; no members. */
annotation class ImmutableMarker
