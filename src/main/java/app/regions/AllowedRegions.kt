package app.regions

import regions.RegionSetting

/** The card's allowed-regions remote setting, as the card settings screen shows it. */
data class AllowedRegions(@JvmField val setting: RegionSetting)
