package com.albedor.sxb.app.features.cardsettings.presentation

/** Card settings event: reload the card's settings (pull to refresh, a result from a sub-screen). */
internal data object CacheStatus : CardSettingsMarker2
