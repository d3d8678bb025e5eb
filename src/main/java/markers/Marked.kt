package markers

/** Marker carried by device.Qualifier; no members. */
annotation class Marked
