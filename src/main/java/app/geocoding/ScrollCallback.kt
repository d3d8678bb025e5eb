package app.geocoding

import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Listener of the asynchronous (API 33) geocoding lookup: resumes the waiting lookup with the
 * addresses found, or with null after an error, which is logged like the blocking lookup's.
 */
internal class ScrollCallback(
    private val continuation: Continuation<List<Address>?>,
    private val repo: GeocodingRepository,
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses)
    }

    override fun onError(errorMessage: String?) {
        repo.logger.error("Geocoder.getFromLocationName failed: $errorMessage")
        continuation.resume(null)
    }
}
