package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * An event of the card settings screens. Not sealed: Java event classes implement it too.
 */
internal interface CardSettingsMarker2
