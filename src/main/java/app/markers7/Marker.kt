package app.markers7

import app.markers.TypeMarker

/**
 * Empty marker interface; types opt in by implementing it.
 */
@TypeMarker
interface Marker
