package markers

/** Marker carried by app.events2.Listener's nested interfaces; no members. */
annotation class Marker
