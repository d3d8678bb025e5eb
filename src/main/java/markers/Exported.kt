package markers

/** Meta-annotation carried by app.marker3.RuntimeMarker; no members. */
annotation class Exported
