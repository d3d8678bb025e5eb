package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * Sealed, so every subtype lives in this module and package.
 */
sealed interface CardSettingsEffect
