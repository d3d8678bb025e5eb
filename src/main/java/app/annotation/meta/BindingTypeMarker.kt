package app.annotation.meta

/** Marker carried by binding2's BindingHost; no members. */
annotation class BindingTypeMarker
