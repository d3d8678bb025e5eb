package regions

import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation

/** Where a card may be used: one region, everywhere, nowhere, or not known yet. */
sealed interface RegionSetting

/** The card is limited to [location]. */
data class SpecificRegion(@JvmField val location: SxbGeoLocation) : RegionSetting

/** The card may be used everywhere. */
object RegionAll : RegionSetting

/** The setting's value is not known. */
object RegionUnknown : RegionSetting

/** The card offers no region setting. */
object RegionNone : RegionSetting
