package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * Not sealed: Java classes of this package implement it too.
 */
interface CardSettingsIntent

/** Reload the card's settings (on start and on a pull to refresh of the old settings screen). */
object OldRefreshIntent : CardSettingsIntent
