/*
 * Applies region actions to a GeoLocationViewModel: UserSwitchGeolocation stores its location in
 * regionState, and SaveRegionAction sends that stored location to setAllowedRegion under the
 * "allowedRegion" settings id.
 */
package app.garrefen.ui

import app.remote.settings.RemoteSettingsId
import app.effects.setAllowedRegion
import app.garrefen.ui.ClickEvent as SaveRegionAction
import app.garrefen.ui.ScrollCallback as RegionAction

internal suspend fun saveAllowedRegion(
  state: RegionAction,
  viewModel: GeoLocationViewModel,
  ) {
  when (state) {
    is UserSwitchGeolocation -> {
      viewModel.regionState.value = state.location
    }
    is SaveRegionAction -> {
      val location = viewModel.regionState.value
      // A save does nothing until a switch has stored a location.
      if (location != null) {
        RemoteSettingsId(viewModel.savedStateHandle, "allowedRegion")
        .let { viewModel.interactor.setAllowedRegion(it, location) }
      }
    }
  }
}
