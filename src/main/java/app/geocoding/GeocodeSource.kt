package app.geocoding

/**
 * Source that resolves a free-text location name.
 */
interface GeocodeSource {
    /** Resolves [locationName] to its coordinates (null when none is found). */
    suspend fun lookup(locationName: String): Any?
}
