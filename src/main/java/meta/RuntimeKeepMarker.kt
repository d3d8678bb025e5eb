package meta

/** Meta-annotation carried by the annotations of the qualifiers package; no members. */
annotation class RuntimeKeepMarker
