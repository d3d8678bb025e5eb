package com.albedor.sxb.app.features.cardsettings.presentation

/** The currency chooser that the card settings screen injects; the screen calls none of its members. */
class CurrencyChooserImpl
