package com.albedor.sxb.app.features.cardsettings.presentation

/**
 * Sealed, so the event mapper's when needs no else branch.
 */
internal sealed interface CardSettingsMarker2
