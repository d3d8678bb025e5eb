package app.garrefen.domain

import app.remote.settings.RemoteSettingsId
import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation

/**
 * The card's "allowedRegion" remote setting and where its value stands.
 */
data class GeoLocationSettings(val id: RemoteSettingsId, val result: GeoLocationResult)

sealed interface GeoLocationResult

/** The setting holds a known region. */
data class GeoLocationLoaded(val location: SxbGeoLocation) : GeoLocationResult

/** A new value was sent and is not confirmed yet. */
object GeoLocationLoading : GeoLocationResult

/** No value (or an unknown one) yet. */
object GeoLocationIdle : GeoLocationResult

/** The value was cleared. */
object GeoLocationFailed : GeoLocationResult
