package app.effects

import app.account.OnSetNewValue
import app.remote.settings.RemoteSettingsId
import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation

/**
 * Saves the card's allowed region (an SxbGeoLocation, as the view model's untyped region state holds
 * it): the setting's value is the region's name.
 */
suspend fun ResultHolder.setAllowedRegion(id: RemoteSettingsId, location: Any) {
    source.setting.saveValue(OnSetNewValue(id, (location as SxbGeoLocation).name))
}
