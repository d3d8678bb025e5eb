package geolocation

import app.account.ClearedValue
import app.account.CurrentValue
import app.account.DefaultValue
import app.account.SettingNewValue
import app.account.StringRemoteSetting
import app.regions.AllowedRegions
import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import regions.RegionAll
import regions.RegionNone
import regions.RegionSetting
import regions.RegionUnknown
import regions.SpecificRegion

/**
 * The card's "allowedRegion" remote setting (the repository's string settings) as the card
 * settings screen shows it: a value naming a region limits the card to it, a cleared value allows
 * everywhere, a pending or unknown value is not known yet, and no value means the card offers no
 * region setting. [kind] is the id the flow is built with; 0, this mapping, is the only one.
 */
class GeoLocationSettingFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<AllowedRegions> {

    override suspend fun collect(collector: FlowCollector<AllowedRegions>) {
        upstream.collect { value ->
            val setting: RegionSetting = when (val state = (value as StringRemoteSetting).state) {
                is CurrentValue -> SxbGeoLocation.entries.firstOrNull { it.name == state.value }
                    ?.let(::SpecificRegion) ?: RegionUnknown
                is SettingNewValue -> RegionUnknown
                ClearedValue -> RegionAll
                DefaultValue -> RegionNone
                else -> throw NoWhenBranchMatchedException()
            }
            collector.emit(AllowedRegions(setting))
        }
    }
}
