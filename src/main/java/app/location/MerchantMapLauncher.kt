/*
 * Builds a map location for the merchant held in LocationViewModel and publishes it on
 * locationFlow. The merchant's own coordinates are used when present; otherwise its serialized
 * address is geocoded. If no coordinates are found, PendingLocation is published instead.
 */
package app.location

import android.net.Uri
import app.util3.AppUtils.getAddress as serialize
import java.net.URLEncoder
import com.albedor.tpmw.core.common.TpmwCoordinates
import kotlinx.coroutines.flow.update

class MerchantMapLauncher(private val state: LocationViewModel) {

    suspend operator fun invoke() {
        val merchant = state.merchant

        // If the merchant has no coordinates and serialize returns null, no lookup runs and coords
        // stays null.
        var coords = merchant.coordinates ?: serialize(merchant)?.let { encodedMerchant ->
            state.geocoder.lookup(encodedMerchant) as TpmwCoordinates?
        }

        val event = when {
            coords != null -> {
                // The serialized address comes first; the name serves only when the merchant has
                // its own coordinates.
                val label = serialize(merchant) ?: merchant.name.takeIf { merchant.coordinates != null }
                val coordsStr = merchant.coordinates?.let { "${it.latitude},${it.longitude}" }
                // For example, coordinates 1.5,2.5 with label "A B" yield
                // geo:1.5,2.5?q=1.5,2.5(A+B); geocoded results fall to geo:0,0?q=label.
                val labelEnc = label?.let { URLEncoder.encode(it, Charsets.UTF_8.name()) }
                // geo URI with the merchant's own coordinates, falling back to a label-only query
                val geo = coordsStr?.let { "geo:$it?q=$it" + labelEnc?.let { "($it)" } .orEmpty() }
                    ?: labelEnc?.let { "geo:0,0?q=$it" }
                AvailableLocation(
                    coords,
                    geo?.let { Uri.parse(it) }
                )
            }
            else -> PendingLocation.INSTANCE
        }
        // Replaces the current flow value whatever it held before.
        state.locationFlow.update { event }
    }
}
