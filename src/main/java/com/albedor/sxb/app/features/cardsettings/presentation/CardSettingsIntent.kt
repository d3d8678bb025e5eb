package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * Sealed, so the intent handler's when needs no else branch.
 */
sealed interface CardSettingsIntent
