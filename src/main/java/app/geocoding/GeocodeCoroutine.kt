package app.geocoding

import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.branding.PlatformCompat
import app.flow2.SdkVersion
import com.albedor.tpmw.core.common.TpmwCoordinates
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

/**
 * Looks up the coordinates of a free-text [locationName] using the platform
 * [Geocoder]. From API 33 on the asynchronous lookup is used, below it the
 * blocking one.
 */
internal suspend fun geocodeCoroutine(repo: GeocodingRepository, locationName: String): TpmwCoordinates? {
    val addresses = if (!SdkVersion.isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
        // Below API 33: blocking Geocoder.getFromLocationName.
        try {
            // Requests at most one result, because only the first address is used.
            @Suppress("DEPRECATION")
            repo.geocoder.getFromLocationName(locationName, 1)
        } catch (@Suppress("SwallowedException") e: IOException) {
            // An IOException is logged and treated like no result, so null is returned.
            repo.logger.error("Geocoder.getFromLocationName failed: ${e.message}")
            null
        }
    } else {
        // API 33 and later: the listener resumes the continuation with the result.
        suspendCoroutine<List<Address>?> { cont ->
            PlatformCompat.geocodeLocation(repo.geocoder, locationName, ScrollCallback(cont, repo))
        }
    }

    if (addresses.isNullOrEmpty()) return null

    val address = addresses[0]
    repo.logger.debug("geoLocation: $address")
    // An Address can lack coordinates, so both must be set before reading them.
    return if (address.hasLatitude() && address.hasLongitude()) {
        // Coordinates are passed as Double.toString text, e.g. 47.5 becomes "47.5".
        TpmwCoordinates(address.latitude.toString(), address.longitude.toString())
    } else {
        repo.logger.debug("Geocoding returned no coordinates.")
        null
    }
}
