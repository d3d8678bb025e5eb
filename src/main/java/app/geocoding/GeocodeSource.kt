package app.geocoding

import app.location.MerchantMapLauncher

/**
 * Source that resolves a free-text location name.
 */
interface GeocodeSource {
    /** Resolves [locationName] with the help of [launcher]. */
    fun lookup(locationName: String, launcher: MerchantMapLauncher): Any?
}
